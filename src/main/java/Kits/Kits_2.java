/*
 * Hands out kit items when a player clicks an icon in the kit menu that InvKit opens, and
 * recognises that menu by its title. The clicked item's material picks the kit: leather gives the
 * basic kit with no permission check, while chainmail, iron and diamond are each gated by a
 * permission node. Every click in that menu is cancelled so no icon can be moved. A granted kit
 * adds a sword, sixteen cooked beef and four armour pieces to the player's inventory, and any
 * handled icon closes the menu with a sound and a chat message.
 */
package Kits;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Kits_2 implements Listener {
	
	
	/**
	 * Runs for clicks in every inventory on the server, so the swords below are built on each
	 * click even when the title check then fails.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		Player p = (Player) event.getWhoClicked();
		// Taken once and reused as the point where every sound below is played.
		Location loc = p.getLocation();
	
		
		// Each tier's sword is prepared up front; addUnsafeEnchantment allows any level, e.g.
		// Sword4 is iron with Sharpness 2 and Knockback 2.
		ItemStack Sword = new ItemStack(Material.STONE_SWORD, 1);
		Sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		
		ItemStack Sword2 = new ItemStack(Material.IRON_SWORD, 1);
		Sword2.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		
		ItemStack Sword3 = new ItemStack(Material.IRON_SWORD, 1);
		Sword3.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		Sword3.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		
		ItemStack Sword4 = new ItemStack(Material.IRON_SWORD, 1);
		Sword4.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		Sword4.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		
		// Only the menu titled exactly as in InvKit's Kit command, ignoring case, is handled;
		// changing one title without the other stops every kit from being given.
		if(event.getInventory().getName().equalsIgnoreCase("§6Kits")){
			
			// Cancelling first keeps the icons and the glass filler in place; a click on a filler
			// pane matches no branch below and does nothing more.
			event.setCancelled(true);
			
			// Klick ausserhalb des Inventars liefert kein Item
			if(event.getCurrentItem() == null){
				return;
			}
			
			if(event.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE){
				
				// addItem returns the stacks that do not fit and they are not used here, so a full
				// inventory receives only part of the kit.
				p.getInventory().addItem(Sword);
				p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
				p.getInventory().addItem(new ItemStack(Material.LEATHER_HELMET));
				p.getInventory().addItem(new ItemStack(Material.LEATHER_CHESTPLATE));
				p.getInventory().addItem(new ItemStack(Material.LEATHER_LEGGINGS));
				p.getInventory().addItem(new ItemStack(Material.LEATHER_BOOTS));
				p.playSound(loc, Sound.CAT_MEOW, 2, 2);
				// Closing the view after granting means one click gives one kit per opening of the
				// menu.
				event.getView().close();
				p.sendMessage("§3Du hast das §a§lSPIELER KIT §3gewählt!");
				
			 }else if(event.getCurrentItem().getType() == Material.CHAINMAIL_CHESTPLATE){
				
				 // The grant and the refusal are two separate checks with opposite conditions, so
				 // exactly one of them runs; the iron and diamond branches follow the same
				 // pattern.
				 if(p.hasPermission("Kits.Premium")){
					p.getInventory().addItem(Sword2);
					p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
					p.getInventory().addItem(new ItemStack(Material.CHAINMAIL_HELMET));
					p.getInventory().addItem(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
					p.getInventory().addItem(new ItemStack(Material.CHAINMAIL_LEGGINGS));
					p.getInventory().addItem(new ItemStack(Material.CHAINMAIL_BOOTS));
					p.playSound(loc, Sound.CAT_MEOW, 2, 2);
					event.getView().close();
					p.sendMessage("§3Du hast das §6§LPREMIUM KIT §3gewählt!");
	                }
					
				 if(!p.hasPermission("Kits.Premium")){
					 event.getView().close();
					 p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
					 p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
				 } 
					
			}else if(event.getCurrentItem().getType() == Material.IRON_CHESTPLATE){
				
				if(p.hasPermission("Kits.YT")){
					p.getInventory().addItem(Sword3);
					p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
					p.getInventory().addItem(new ItemStack(Material.IRON_HELMET));
					p.getInventory().addItem(new ItemStack(Material.IRON_CHESTPLATE));
					p.getInventory().addItem(new ItemStack(Material.IRON_LEGGINGS));
					p.getInventory().addItem(new ItemStack(Material.IRON_BOOTS));
					p.playSound(loc, Sound.CAT_MEOW, 2, 2);
					event.getView().close();
					p.sendMessage("§3Du hast das §5§lYT KIT §3gewählt!");
	                }
					
				if(!p.hasPermission("Kits.YT")){
				 event.getView().close();
				p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
				p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
				 }  
				
			}else if(event.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE){

				if(p.hasPermission("Kits.Team")){
					p.getInventory().addItem(Sword4);
					p.getInventory().addItem(new ItemStack(Material.COOKED_BEEF, 16));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_HELMET));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_CHESTPLATE));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_LEGGINGS));
					p.getInventory().addItem(new ItemStack(Material.DIAMOND_BOOTS));
					p.playSound(loc, Sound.CAT_MEOW, 2, 2);
					event.getView().close();
					p.sendMessage("§3Du hast das §4§lTEAM KIT §3gewählt!");
	                }
					
				if(!p.hasPermission("Kits.Team")){
				 event.getView().close();
				 p.sendMessage("§3Du hast keine §4§lRechte §3auf dieses Kit!");
				 p.playSound(loc, Sound.ANVIL_BREAK, 2, 2);
				
			}}}}}
