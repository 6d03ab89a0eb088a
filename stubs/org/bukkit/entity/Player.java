// Stand-in for the Bukkit API's Player, so the plugin builds and runs without a Minecraft server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
}
