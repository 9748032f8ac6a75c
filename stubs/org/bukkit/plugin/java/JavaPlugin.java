// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ return false; }
	public Bukkit getServer(){ return new Bukkit(); }
	public Logger getLogger(){ return Logger.getLogger(getClass().getName()); }
	/**
	 * Each call rereads config.yml from the classpath, unlike Bukkit, which keeps one loaded
	 * configuration.
	 */
	public Config getConfig(){ return new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
	public void saveConfig(){}
	public record Config(Map<String, String> values) {
		public String getString(String path){ return values.get(path); }
		public Config options(){ return this; }
		public void copyDefaults(boolean copy){}
	}
}
