// Stand-in for the Bukkit server; main reads actions from standard input (README.md).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final CommandSender console = new CommandSender("CONSOLE");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Ignores holder and accepts any size; Bukkit keeps the holder and rejects sizes that are not
	 * a multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public Player join(String name, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(this, name, permissions);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/**
	 * Drops the first character and ignores what onCommand returns; Bukkit sends the command's
	 * usage when it returns false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		String name = words[0].toLowerCase();
		if (plugin.getDescription().getCommands().containsKey(name)) {
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command");
		}
	}

	public InventoryClickEvent click(Player player, int slot) throws ReflectiveOperationException {
		InventoryClickEvent event = new InventoryClickEvent(player, slot);
		pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			if (line.startsWith("/")) {
				server.dispatch(server.console, line);
			} else if (words[0].equals("join")) {
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (words[1].equals("click")) {
				Player player = server.players.get(words[0]);
				boolean cancelled = server.click(player, Integer.parseInt(words[2])).isCancelled();
				System.out.println("[" + words[0] + "] click cancelled: " + cancelled + "; " + player.getInventory());
			} else {
				server.dispatch(server.players.get(words[0]), line.substring(words[0].length() + 1));
			}
		}
	}
}
