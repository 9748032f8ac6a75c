// Bukkit API stand-in
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {
	public void sendMessage(String message){ System.out.println(name + ": " + message); }
	public boolean hasPermission(String permission){ return permissions == null || permissions.contains(permission); }
	/**
	 * Kicking here only removes and prints, firing no kick or quit event as Bukkit does.
	 */
	public void kickPlayer(String message){
		Bukkit.players.remove(name);
		System.out.println(name + " kicked: " + message);
	}
}
