// Stand-in for the Bukkit API: an online player; what they get is shown on standard output.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; here titles, effects and sounds become printed messages.
 */
public class Player implements CommandSender {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("(Titel) " + title + " / " + subtitle);
	}

	public void playEffect(Location location, Effect effect, int data) {
		sendMessage("(Effekt) " + effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("(Ton) " + sound);
	}
}
