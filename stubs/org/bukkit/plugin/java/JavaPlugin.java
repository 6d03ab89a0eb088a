// Stand-in for the Bukkit API's JavaPlugin, so the plugin builds and runs without a Minecraft server.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    Map<String, PluginCommand> commands;

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
