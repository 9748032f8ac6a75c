// Bukkit API stand-in
package org.bukkit;

public class ChatColor {
	// alt becomes § before a colour or format code
	public static String translateAlternateColorCodes(char alt, String text){
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "§");
	}
}
