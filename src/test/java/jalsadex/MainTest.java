/*
 * Runs the plugin named in plugin.yml once through the stub server with a scripted input session,
 * capturing everything printed and logged into one string that each test then matches against
 * expected enable, maintenance toggle, ping message and kick output.
 */
package jalsadex;

import static org.junit.Assert.*;
import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	static Logger log = Logger.getLogger("jalsadex.Main");
	static String out;
	@BeforeClass
	public static void run() throws Exception {
		var bytes = new ByteArrayOutputStream();
		// Each line is one server action: a join with listed permissions, a ping, or a command
		// from a player or console, which holds every permission.
		System.setIn(new ByteArrayInputStream("join a\njoin b am.bypass\nping\na am on\nconsole am\nconsole am on\nconsole am on\nping\njoin c\njoin d am.join\nconsole am off\nconsole am off\nping".getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		// Echoes each plugin log message to the captured stream so the tests can check log lines
		// and their order against player output.
		log.setFilter(r -> { System.out.println(r.getMessage()); return true; });
		Bukkit.main(null);
		out = bytes.toString("UTF-8");
	}
	@Test
	public void enables(){
		assertTrue(out.matches("enabled!\n(?s).*disabled!\n"));
	}
	@Test
	public void toggles(){
		assertTrue(out.matches("(?s).*a: §cYou.*Wrong.*Enabled.*\na kicked.*already.*Disabled.*not in.*"));
		assertFalse(out.contains("b kicked"));
	}
	@Test
	public void pings(){
		assertTrue(out.matches("(?s).*motd: §aWelcome\n.*motd: §cMaintenance\n.*motd: §aWelcome\nd.*"));
	}
	@Test
	public void joins(){
		assertTrue(out.contains("c kicked: §cMaintenance!") && !out.contains("d kicked"));
	}
}
