// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, ANVIL_BREAK, CAT_MEOW
}
