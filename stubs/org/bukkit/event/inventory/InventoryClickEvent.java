// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player player;
	private final int slot;
	private boolean cancelled;

	/** A slot of -999 is outside the window. */
	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return player;
	}

	public Inventory getInventory() {
		return player.getOpenInventory();
	}

	/**
	 * Slots index the open inventory alone; Bukkit's view also spans the player's own slots below
	 * a menu.
	 */
	public ItemStack getCurrentItem() {
		return slot == -999 ? null : getInventory().getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public InventoryView getView() {
		return new InventoryView(player);
	}
}
