// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	/**
	 * Loads the YAML unchecked; Bukkit rejects files lacking name, version or main.
	 */
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	public String getVersion() {
		return (String) yml.get("version");
	}

	public List<String> getAuthors() {
		return (List<String>) yml.get("authors");
	}

	public Map<String, Object> getCommands() {
		return (Map<String, Object>) yml.get("commands");
	}
}
