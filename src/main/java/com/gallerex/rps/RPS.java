/*
 * Runs a rock-paper-scissors game for players through one command. When the plugin is enabled it
 * registers itself as that command's executor, and every call ends up in onCommand. onCommand
 * reads the player's pick and draws a random outcome from RPSState.getRandom(). It then sends a
 * title showing only the pick. A task scheduled 50 ticks later sends a second title naming the
 * opposing move and the result. No state is kept between calls.
 */
package com.gallerex.rps;

import com.gallerex.rps.util.Utility;

import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class RPS extends JavaPlugin implements CommandExecutor {

    public void onEnable() {
        // The command must be declared in the plugin's descriptor, or getCommand returns null here
        // and enabling fails.
        getCommand("rockpaperscissor").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender s, Command c, String lbl, String[] args) {
        // Senders that are not players, such as the console, get no reply at all.
        if (!(s instanceof Player)) return true;

        Player p = (Player) s;

        // With no arguments the player only gets the choice prompt, and no round is played.
        if (args.length == 0) {
            Utility.sendTitle(p, 10, 40, 15, "&b&lChoose either:", "&8&lR&8ock &f&lP&faper &C&lS&ccissor");
            return true;
        }

        // Only the first argument is read, and any extra ones are ignored. Lower-casing makes
        // "Rock", "R" and "rock" all match.
        switch (args[0].toLowerCase()) {
            case "r":
            case "rock":
                // The outcome is drawn first, and the opposing move is picked to fit it. For rock,
                // TIE shows rock, LOST shows paper and WIN shows scissor.
                switch (RPSState.getRandom()) {
                    case TIE:
                        // The first title shows only the player's pick. runTaskLater with 50L runs
                        // the second title 50 server ticks later, and it replaces the first with
                        // the full matchup and result.
                        Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs. &8&lRock", "&e&lTie!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case LOST:
                        Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs. &f&lPaper", "&c&lYou lost!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case WIN:
                        Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&8&lRock &fvs. &c&lScissor", "&a&lYou win!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                }

                break;
            case "p":
            case "paper":
                // For paper, TIE shows paper, LOST shows scissor and WIN shows rock.
                switch (RPSState.getRandom()) {
                    case TIE:
                        Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs. &f&lPaper", "&e&lTie!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case LOST:
                        Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs. &c&lScissor", "&c&lYou lost!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case WIN:
                        Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&f&lPaper &fvs. &8&lRock", "&a&lYou win!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                }

                break;
            case "s":
            case "scissor":
                // For scissor, TIE shows scissor, LOST shows rock and WIN shows paper.
                switch (RPSState.getRandom()) {
                    case TIE:
                        Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs. &c&lScissor", "&e&lTie!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case LOST:
                        Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs. &8&lRock", "&c&lYou lost!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                    case WIN:
                        Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs.", " ");
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                Utility.sendTitle(p, 10, 40, 15, "&c&lScissor &fvs. &f&lPaper", "&a&lYou win!");
                            }
                        }.runTaskLater(this, 50L);
                        break;
                }

                break;
            default:
                // Any unrecognised first argument gets the same prompt as an empty command.
                Utility.sendTitle(p, 10, 40, 15, "&b&lChoose either:", "&8&lR&8ock &f&lP&faper &C&lS&ccissor");
                break;
        }

        // Returning true on every path means Bukkit never sends the command's usage message.
        return true;
    }

    public enum RPSState {
        TIE, LOST, WIN;

        public static RPSState getRandom() {
            // The bound equals the number of constants, so with three constants the value is 0, 1
            // or 2, each about a third of the time. The mapping is written out rather than using
            // ordinals, so index 1 gives WIN even though WIN's ordinal is 2. A new Random is
            // created on each call.
            switch (new Random().nextInt(RPSState.values().length)) {
                case 0: return RPSState.TIE;
                case 1: return RPSState.WIN;
                case 2: return RPSState.LOST;
            }

            // Reached only when the index has no case. With three constants that cannot happen,
            // but a fourth constant would let index 3 fall through here and return TIE.
            return RPSState.TIE;
        }
    }
}
