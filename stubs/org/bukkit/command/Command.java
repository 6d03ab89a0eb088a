// Stand-in for the Bukkit API's Command, so the plugin builds and runs without a Minecraft server.
package org.bukkit.command;

public abstract class Command {
}
