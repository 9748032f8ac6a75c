package jalsadex;

import static org.junit.Assert.*;
import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	static Logger log = Logger.getLogger("jalsadex.Main");
	static List<Object> logged = new ArrayList<>();
	static String out;
	// runs the lines on the stand-in server
	@BeforeClass
	public static void run() throws Exception {
		log.setFilter(r -> logged.add(r.getMessage()));
		var bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("join a\njoin b am.bypass\nping\na am on\nconsole am\nconsole am on\nconsole am on\nping\njoin c\njoin d am.join\nconsole am off\nconsole am off\nping".getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(null);
		out = bytes.toString("UTF-8");
	}
	@Test
	public void logsEnableAndDisable(){
		assertEquals(List.of("enabled!", "disabled!"), logged);
	}
	@Test
	public void toggles(){
		assertTrue(out.matches("(?s).*a: §cYou don't.*console: §cWrong.*Enabled.*\na was kicked: §cMaintenance!\n.*already.*Disabled.*not in.*"));
		assertFalse(out.contains("b was"));
	}
	@Test
	public void pingSetsMotd(){
		assertTrue(out.matches("(?s)motd: §aWelcome\n.*motd: §cMaintenance\n.*motd: §aWelcome\n"));
	}
	@Test
	public void joinKicks(){
		assertTrue(out.contains("c was kicked: §cMaintenance!") && !out.contains("d was"));
	}
}
