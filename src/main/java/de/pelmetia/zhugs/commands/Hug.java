/*
 * Handles /hug: a player names an online target, and the target gets a title, heart effect and
 * meow sound while the server broadcasts the hug. A per-player cooldown list, filled by addWaiting
 * and emptied by a timer thread, blocks repeat use. createItem is a standalone helper that builds
 * a named item with one lore line.
 */
package de.pelmetia.zhugs.commands;

import de.pelmetia.zhugs.ZHugs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hug implements CommandExecutor {
	ArrayList<Player> target = new ArrayList<>();
	/**
	 * Synchronized because the timer thread removes entries while the server thread reads and adds
	 * them.
	 */
	public List<Player> delay = Collections.synchronizedList(new ArrayList<Player>());
	public Player t;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("hug")) {
				if (args.length != 1) {
					p.sendMessage(ZHugs.prefix + "§2/hug <Spieler>");
				} else {
					// A player still on cooldown gets true back, so no usage text is echoed.
					if (delay.contains(p)) {
						p.sendMessage(ZHugs.prefix + "§aBitte Warte kurz zwischen dem benutzen");
						return true;
					}

					// Exact name match; null when no online player has that name, which leads to
					// the error branch without starting a cooldown.
					Player t = Bukkit.getPlayerExact(args[0]);
					if (t != null) {
						// The cooldown starts before the self-check, so hugging yourself also
						// costs ten seconds.
						addWaiting(p);
						if (t.getName().equals(p.getName())) {
							p.sendMessage(ZHugs.prefix + "§aDu hast dich selbst §aumarmt");
							t.playEffect(t.getLocation(), Effect.HEART, 1);
							t.playSound(t.getLocation(), Sound.CAT_MEOW, 1, 1);
							Bukkit.broadcastMessage(ZHugs.prefix + "§2" + p.getName() + " §ahat sich §2selbst §aumamrt.");
							return true;
						} else {
							p.sendMessage(ZHugs.prefix + "§aDu hast §2" + t.getName() + " §aumarmt");
							t.sendTitle("§2" + p.getName(), "§ahat dich umarmt");
							t.playEffect(t.getLocation(), Effect.HEART, 1);
							t.playSound(t.getLocation(), Sound.CAT_MEOW, 1, 1);
							Bukkit.broadcastMessage(
									ZHugs.prefix + "§2" + p.getName() + " §ahat §2" + t.getName() + " §aumamrt.");
							return true;
						}

					} else {

						p.sendMessage(ZHugs.prefix
								+ "§c§lFehler. §r§2Der angegebene Spieler ist nicht erreichbar.");

					}
				}

			}

		}
		// Misuse returns false, so Bukkit also echoes the command's usage text.
		return false;
	}

	public ItemStack createItem(Material type, String name, String lore, int amount) {
		ItemStack is = new ItemStack(type, amount);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		// Arrays.asList wraps the single lore string as a one-entry lore list.
		im.setLore(Arrays.asList(lore));
		is.setItemMeta(im);
		is.setAmount(amount);
		return is;
	}

	public void addWaiting(Player player) {
		// This guard keeps at most one list entry and one timer per waiting player.
		if (this.delay.contains(player)){
            return;
        }
		this.delay.add(player);
		// cooldown: the player may hug again after 10 seconds
		Timer timer = new Timer();
		// Each call starts its own Timer thread; cancel inside run ends that thread once the
		// player is removed.
		timer.schedule(new TimerTask() {
			public void run() {
				delay.remove(player);
				timer.cancel();
			}
		}, 10000L);
	}

}
