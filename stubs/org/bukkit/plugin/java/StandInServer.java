// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and runs the commands typed on standard input,
// a line starting with "/" from one player, any other line from the console. Titles print as "title | subtitle".
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static ScheduledExecutorService tasks;

    public static void main(String[] args) throws Exception {
        tasks = Executors.newSingleThreadScheduledExecutor();
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.commands = new HashMap<>();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();

        // Only the text is printed and the fade arguments are ignored, whereas a real server shows
        // the title on the player's screen for those tick timings.
        Player player = (title, subtitle, fadeIn, stay, fadeOut) -> System.out.println(title + " | " + subtitle);
        CommandSender console = new CommandSender() { };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.replaceFirst("^/", "").split(" ");
            PluginCommand command = plugin.commands.get(words[0]);
            if (command == null) {
                System.out.println("Unknown command: " + words[0]);
            } else {
                command.execute(line.startsWith("/") ? player : console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        tasks.shutdown();
        tasks.awaitTermination(1, TimeUnit.MINUTES);
    }
}
