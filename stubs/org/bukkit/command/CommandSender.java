// Stand-in for the Bukkit API's CommandSender, so the plugin builds and runs without a Minecraft server.
package org.bukkit.command;

public interface CommandSender {
}
