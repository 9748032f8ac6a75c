package jalsadex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The maintenance flag lives only in memory and is never written to the config, so every restart
 * or reload starts with it off.
 */
public class Main extends JavaPlugin implements Listener{

	// whether maintenance mode is enabled
	public Boolean maintenance = false;

	@Override
	// when the plugin enables, send the enabled message too and the console
	public void onEnable(){
		// regester the events
		getServer().getPluginManager().registerEvents(this, this);
		// save the config, just incase it isn't already
		getConfig().options().copyDefaults(true);
		// Copying defaults before saving writes any missing keys to disk, so kickMessage,
		// maintenanceMotd and defaultMotd exist on disk for the handlers below.
		saveConfig();
		getLogger().info("enabled!");
	}
	public void onDisable() {
		// when the plugin disables, send the disabled message too and the console
		getLogger().info("disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// if the player entered /am (in any case, hence the equalsIgnoreCase)
		if(label.equalsIgnoreCase("am")) {
			//if the player or console has, perm am.toggle, toggle
			if (sender.hasPermission("am.toggle")) {
				// if the player add exactly 1 argument (on or off)
				if (args.length == 1) {
					// if that argument is on
					if(args[0].equalsIgnoreCase("on")){
						// check if maintenance mode isn't already enabled
						if(!maintenance){
							// if not, enable it
							sender.sendMessage("§cEnabled maintenace mode!");
							maintenance = true;
							for(Player p : Bukkit.getOnlinePlayers()){
								// for all players that don't have am.bypass, kick them with the kickmessage in the config
								if(!p.hasPermission("am.bypass")){
									// Enabling only removes players without am.bypass, while
									// joining is gated by am.join, so the two permissions are
									// checked separately.
									p.kickPlayer(ChatColor.translateAlternateColorCodes('&', getConfig().getString("kickMessage")));
								}
							}
						}
						// if maintenance mode is already enabled
						else{
							sender.sendMessage("§cthe server is already in maintenance mode!");
							return true;
						}
					}
					// if the argument is off
					else if(args[0].equalsIgnoreCase("off")){
						// if maintenance mode is enabled
						if(maintenance){
							// if it is enabled, disables it
							maintenance = false;
							sender.sendMessage("§cDisabled maintenance mode!");
							return true;
						}
						else{
							sender.sendMessage("§cServer is not in maintenance mode!");
						}
					}
				} 
				// if the input was wrong
				else {
					sender.sendMessage("§cWrong syntax, use /help am for help!");
				}
			} 
			// else, if the player does not have permission
			else {
				sender.sendMessage("§cYou don't have permisison to do this!");
			}
		}
		return false;
	}
	@EventHandler
	public void Ping(ServerListPingEvent e){
		// Changes the motd to whatever it should be, depending if maintenance mode is enabled or not
		if(maintenance){
			// The MOTD is chosen on every ping, so it follows the flag as soon as the command
			// changes it; '&' codes become colour codes.
			e.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("maintenanceMotd")));
		}
		else{
			e.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("defaultMotd")));
		}

	}
	@EventHandler
	public void join(PlayerJoinEvent e){
		// kick the player if the player joins and maintenance mode is enabled, and the player does not have permission "am.join"
		if(maintenance && !e.getPlayer().hasPermission("am.join")){
			// This kick happens after the player has already joined.
			e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', getConfig().getString("kickMessage")));
		}
	}

}
