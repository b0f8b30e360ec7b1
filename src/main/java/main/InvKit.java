/*
 * Ties the plugin's lifecycle to the Kit command, which builds the menu whose clicks Kits_2
 * handles. Each Kit command creates a fresh 18-slot inventory, places four named chestplate icons
 * among blank-named glass panes, stores it in the inv field and shows it to the player.
 */
package main;

import Kits.Kits_2;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It registers itself, to greet joining players, and the menu click listener,
 * and builds the kit menu for the Kit command.
 */
public class InvKit extends JavaPlugin implements Listener {

	/**
	 * Holds the most recently built menu; each Kit command replaces it, and Kits_2 finds the menu
	 * by title, not through this reference.
	 */
	private Inventory inv = null;

	public void onDisable() {
	

	}

	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Kits_2(),this);
		// Registering the plugin itself as a listener is what lets onJoin receive join events.
		getServer().getPluginManager().registerEvents(this, this);

	}
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();
		// getAuthors is a list, so the message shows it in list form, e.g. [name].
		p.sendMessage("KitPlugin by " + this.getDescription().getAuthors());
		p.sendMessage("VERSION:" + this.getDescription().getVersion());

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// Nur Spieler koennen das Kit-Menue oeffnen
		if (!(sender instanceof Player)) {
			// Returning false makes the server reply with the command's usage text from the plugin
			// description.
			return false;
		}

		Player p = (Player) sender;
		Location loc = p.getLocation();

		if (cmd.getName().equalsIgnoreCase("Kit")) {
			
			p.playSound(loc, Sound.ANVIL_LAND, 2, 2);
			// No owner and 18 slots, i.e. two rows of nine; the title must match the one Kits_2
			// checks.
			inv = p.getServer().createInventory(null, 18, "§6Kits");
			
			ItemStack item2 = new ItemStack(Material.LEATHER_CHESTPLATE);
			ItemMeta itemMeta2 = item2.getItemMeta();
			itemMeta2.setDisplayName("§a§lSpieler §f§lKit");
			item2.setItemMeta(itemMeta2);
			
			ItemStack item3 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
			ItemMeta itemMeta3 = item3.getItemMeta();
			itemMeta3.setDisplayName("§l§6Premium §f§lKit");
			item3.setItemMeta(itemMeta3);
			
			ItemStack item4 = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta itemMeta4 = item4.getItemMeta();
			itemMeta4.setDisplayName("§l§5YT §f§LKit");
			item4.setItemMeta(itemMeta4);
			
			
			ItemStack item5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta itemMeta5 = item5.getItemMeta();
			itemMeta5.setDisplayName("§l§cTeamMitglied §f§lKit ");
			item5.setItemMeta(itemMeta5);

			
			// One filler pane with a single-space name occupies every slot that holds no kit icon.
			ItemStack item6 = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta itemMeta6 = item6.getItemMeta();
			itemMeta6.setDisplayName(" ");
			item6.setItemMeta(itemMeta6);

			inv.setItem(0, item6);
			// Leather sits in slot 1 and iron in slot 7 on the first row, chainmail in slot 11 and
			// diamond in slot 15 on the second; the other fourteen slots get filler.
			inv.setItem(1, item2);
			inv.setItem(2, item6);

			inv.setItem(3, item6);
			inv.setItem(4, item6);
			inv.setItem(5, item6);
			inv.setItem(6, item6);
			
			inv.setItem(7, item4);
			
			inv.setItem(8, item6);
			inv.setItem(9, item6);
			inv.setItem(10, item6);
			
			inv.setItem(11, item3);
			
			inv.setItem(12, item6);
			inv.setItem(13, item6);
			inv.setItem(14, item6);

			inv.setItem(15, item5);
			
			inv.setItem(16, item6);
			inv.setItem(17, item6);


			p.openInventory(inv);
			return true;

				}
		// Reached for any other command routed here, which also yields the usage reply.
		return false;

	}

}
