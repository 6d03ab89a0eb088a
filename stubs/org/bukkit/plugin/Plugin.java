// Stand-in for the Bukkit API's Plugin, so the plugin builds and runs without a Minecraft server.
package org.bukkit.plugin;

public interface Plugin {
}
