/*
 * Drives the kit plugin through the stub Server: each scenario joins a player with chosen
 * permissions, runs /kit, simulates clicks and checks the player's message log and inventory text.
 * openMenu must come before choose, as it sets the server field that choose clicks through.
 */
package main;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class InvKitTest {
	private Server server;

	private Player openMenu(String... permissions) throws Exception {
		server = new Server();
		Player player = server.join("Steve", permissions);
		server.dispatch(player, "/kit");
		return player;
	}

	/**
	 * Requires a cancelled click and a closed menu, which leaves the player's own inventory open;
	 * returns that inventory's text.
	 */
	private String choose(Player player, int slot) throws Exception {
		assertTrue(server.click(player, slot).isCancelled());
		assertSame(player.getInventory(), player.getOpenInventory());
		return player.getInventory().toString();
	}

	/**
	 * Kit text: sword in slot 0, 16 cooked beef in 1, then helmet, chestplate, leggings and boots
	 * in slots 2 to 5.
	 */
	private static String kit(String sword, String armour) {
		return "Inventory: 0=" + sword + " 1=COOKED_BEEF x16 2=" + armour + "_HELMET x1 3=" + armour
				+ "_CHESTPLATE x1 4=" + armour + "_LEGGINGS x1 5=" + armour + "_BOOTS x1";
	}

	@Test
	public void joiningPlayerIsGreeted() throws Exception {
		assertEquals(Arrays.asList("KitPlugin by [InvKit]", "VERSION:1.0"), new Server().join("Steve").log);
	}

	@Test
	public void kitOpensMenuForPlayersOnly() throws Exception {
		Player player = openMenu();
		assertEquals("sound ANVIL_LAND", player.log.get(2));
		Inventory menu = player.getOpenInventory();
		assertEquals("§6Kits", menu.getName());
		assertEquals(18, menu.getSize());
		String kits = "";
		// Every slot must hold an item or getType throws; all but the four kit icons are glass
		// panes.
		for (int slot = 0; slot < 18; slot++) {
			if (menu.getItem(slot).getType() != Material.STAINED_GLASS_PANE) {
				kits += " " + slot + "=" + menu.getItem(slot).getType();
			}
		}
		assertEquals(" 1=LEATHER_CHESTPLATE 7=IRON_CHESTPLATE 11=CHAINMAIL_CHESTPLATE 15=DIAMOND_CHESTPLATE", kits);
		server.dispatch(server.console, "/kit");
		assertTrue(server.console.log.isEmpty());
	}

	@Test
	public void freeKitIsGiven() throws Exception {
		Player player = openMenu();
		assertEquals(kit("STONE_SWORD x1 {DAMAGE_ALL=2}", "LEATHER"), choose(player, 1));
		assertEquals("§3Du hast das §a§lSPIELER KIT §3gewählt!", player.log.get(6));
	}

	@Test
	public void permissionKitsNeedTheirPermission() throws Exception {
		assertEquals(kit("IRON_SWORD x1 {DAMAGE_ALL=1}", "CHAINMAIL"), choose(openMenu("Kits.Premium"), 11));
		assertEquals(kit("IRON_SWORD x1 {DAMAGE_ALL=1, KNOCKBACK=2}", "IRON"), choose(openMenu("Kits.YT"), 7));
		assertEquals(kit("IRON_SWORD x1 {DAMAGE_ALL=2, KNOCKBACK=2}", "DIAMOND"), choose(openMenu("Kits.Team"), 15));
		for (int slot : new int[] { 7, 11, 15 }) {
			Player refused = openMenu("Kits.Other");
			// Refused: the inventory stays empty, and log entries 4 to 6 show the close, the
			// denial message and the sound.
			assertEquals("Inventory:", choose(refused, slot));
			assertEquals("[closes the inventory, §3Du hast keine §4§lRechte §3auf dieses Kit!, sound ANVIL_BREAK]",
					refused.log.subList(4, 7).toString());
		}
	}

	@Test
	public void menuIsLocked() throws Exception {
		Player player = openMenu();
		String given = choose(player, 1);
		// The menu closed after the choice, so this click hits the player's own inventory and is
		// not cancelled.
		assertFalse(server.click(player, 3).isCancelled());
		server.dispatch(player, "/kit");
		// In the reopened menu, a click on a pane and a click outside the window are both
		// cancelled and change nothing.
		assertTrue(server.click(player, 0).isCancelled());
		assertTrue(server.click(player, -999).isCancelled());
		assertEquals(given, player.getInventory().toString());
		assertNotSame(player.getInventory(), player.getOpenInventory());
	}
}
