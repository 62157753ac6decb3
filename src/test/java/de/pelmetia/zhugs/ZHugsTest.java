/*
 * Runs the plugin through the stub Bukkit class: before each test the server restarts with players
 * Alice and Bob, which reads plugin.yml and enables the plugin. Each test then types command lines
 * and compares what the players get, read back from the redirected standard output. Expected
 * output is built with lines() and the A/B prefixes.
 */
package de.pelmetia.zhugs;

import static org.junit.Assert.assertEquals;

import de.pelmetia.zhugs.commands.Hug;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ZHugsTest {
	/**
	 * Each line the plugin sends to a player starts with that player's name in brackets, then the
	 * plugin's prefix.
	 */
	private static final String A = "[Alice] " + ZHugs.prefix, B = "[Bob] " + ZHugs.prefix;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Enables zHugs from plugin.yml through the server stand-in. */
	@Before
	public void enable() throws Exception {
		// UTF-8 here and in type keeps the § colour codes intact when output is turned back into
		// text.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start("Alice", "Bob");
	}

	/**
	 * Clears earlier output so the result holds only what this one line caused; its first word
	 * picks the sender, the second the command.
	 */
	private String type(String line) throws Exception {
		out.reset();
		Bukkit.type(line);
		return out.toString("UTF-8");
	}

	private static String lines(String... lines) {
		return String.join("\n", lines) + "\n";
	}

	@Test
	public void createItem() {
		ItemStack is = new Hug().createItem(Material.STONE, "Name", "Text", 3);
		assertEquals(3, is.getAmount());
		assertEquals("Name", is.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("Text"), is.getItemMeta().getLore());
	}

	@Test
	public void menu() throws Exception {
		assertEquals(6, type("Alice /zhugs").split("\n").length);
		// A false return from the executor makes Command.execute send the usage from plugin.yml as
		// an extra line without the prefix.
		assertEquals(lines(A + "§2Benutze /zhugs", "[Alice] /zhugs"), type("Alice /zhugs x"));
	}

	@Test
	public void hugAnotherThenWait() throws Exception {
		assertEquals(lines(A + "§aDu hast §2Bob §aumarmt", "[Bob] (Titel) §2Alice / §ahat dich umarmt",
				"[Bob] (Effekt) HEART", "[Bob] (Ton) CAT_MEOW", A + "§2Alice §ahat §2Bob §aumamrt.",
				B + "§2Alice §ahat §2Bob §aumamrt."), type("Alice /hug Bob"));
		// The same hug straight after is refused with only the wait message.
		assertEquals(lines(A + "§aBitte Warte kurz zwischen dem benutzen"), type("Alice /hug Bob"));
	}

	@Test
	public void hugSelf() throws Exception {
		assertEquals(lines(B + "§aDu hast dich selbst §aumarmt", "[Bob] (Effekt) HEART", "[Bob] (Ton) CAT_MEOW",
				A + "§2Bob §ahat sich §2selbst §aumamrt.", B + "§2Bob §ahat sich §2selbst §aumamrt."),
				type("Bob /hug Bob"));
	}

	@Test
	public void misuseGetsUsage() throws Exception {
		assertEquals(lines(A + "§2/hug <Spieler>", "[Alice] /hug <Spieler>"), type("Alice /hug"));
		assertEquals(lines(A + "§c§lFehler. §r§2Der angegebene Spieler ist nicht erreichbar.", "[Alice] /hug <Spieler>"),
				type("Alice /hug Bbo"));
		assertEquals(A + "§aDu hast §2Bob §aumarmt", type("Alice /hug Bob").split("\n")[0]);
	}
}
