// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Server server;
	private final String[] permissions;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;

	public Player(Server server, String name, String... permissions) {
		super(name);
		this.server = server;
		this.permissions = permissions;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * A new empty Location each call, not the player's position.
	 */
	public Location getLocation() {
		return new Location();
	}

	/**
	 * True only for names given at join; Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The inventory open for this player; their own when none is. */
	public Inventory getOpenInventory() {
		return open == null ? inventory : open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens " + inventory);
	}

	public void closeInventory() {
		open = null;
		sendMessage("closes the inventory");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}
}
