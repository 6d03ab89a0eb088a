/*
 * Converts '&' color codes in a title and subtitle and shows both to a player with the given fade
 * timings.
 */
package com.gallerex.rps.util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utility {

    public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
        p.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
    }
}
