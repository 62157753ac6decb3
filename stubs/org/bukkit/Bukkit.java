// Stand-in for the Bukkit API and the Minecraft server that loads the plug-in (see README).
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Command> commands = new HashMap<>();
	static Map<String, Player> players = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		start(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			type(in.nextLine());
		}
		System.exit(0);
	}

	public static void start(String... names) throws Exception {
		commands.clear();
		players.clear();
		for (String name : names) {
			players.put(name, new Player(name));
		}
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) yml.get("commands");
		declared.forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
	}

	public static void type(String line) {
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		String label = words[1].substring(1);
		Command command = commands.get(label.toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else {
			command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	/**
	 * Case-sensitive lookup, unlike Bukkit's getPlayerExact, which ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return players.get(name);
	}

	/**
	 * Reaches only the listed players and returns nothing; Bukkit returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
	}
}
