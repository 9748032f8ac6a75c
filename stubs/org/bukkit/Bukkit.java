// Bukkit API and server stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Player> players = new LinkedHashMap<>();
	static Listener listener;
	public static List<Player> getOnlinePlayers(){ return List.copyOf(players.values()); }
	public Bukkit getPluginManager(){ return this; }
	/**
	 * Only the last listener registered is kept, unlike Bukkit, which keeps every registered
	 * listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ Bukkit.listener = listener; }
	static <E> E fire(E event) throws Exception {
		for(var m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
		return event;
	}
	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for(var in = new Scanner(System.in); in.hasNextLine();){
			String[] w = in.nextLine().split(" ");
			var s = w[0].equals("console") ? new Player("console", null) : players.get(w[0]);
			if(w[0].equals("join")){
				players.put(w[1], s = new Player(w[1], List.of(w).subList(2, w.length)));
				fire(new PlayerJoinEvent(s));
			}
			else if(w[0].equals("ping")) System.out.println("motd: " + fire(new ServerListPingEvent()).motd);
			else if(s != null) plugin.onCommand(s, new Command(), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
		plugin.onDisable();
	}
}
