// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	public final List<String> log = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	/**
	 * Records each message in log and prints it; Bukkit only delivers it.
	 */
	public void sendMessage(String message) {
		log.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
