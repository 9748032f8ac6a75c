// Bukkit API stand-in
package org.bukkit.event.server;

public class ServerListPingEvent {
	/**
	 * The message starts null here, unlike Bukkit, which starts it as the server's configured
	 * message.
	 */
	public String motd;
	public void setMotd(String motd){ this.motd = motd; }
}
