// Stand-in for the Bukkit API's BukkitRunnable, so the plugin builds and runs without a Minecraft server.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.StandInServer;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Bukkit returns a BukkitTask; this returns nothing.
     */
    public void runTaskLater(Plugin plugin, long delay) {
        StandInServer.tasks.schedule(this, delay * 50, TimeUnit.MILLISECONDS);
    }
}
