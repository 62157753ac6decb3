/*
 * Handles /zhugs: a player who gives no arguments gets a help listing of both commands. Any
 * argument gets a hint instead, and the method returns false. Non-player senders get no message.
 */
package de.pelmetia.zhugs.commands;

import de.pelmetia.zhugs.ZHugs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ZHugsMenu implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("zhugs")) {
				// Only the bare command shows the menu; for example, /zhugs help has one argument
				// and falls through to the hint.
				if (args.length == 0) {
					p.sendMessage("§a§l×××× zHugs ×××××");
					p.sendMessage(" ");
					p.sendMessage("§2- §2/zhugs - Öffnet dieses Hilfe-Menü");
					p.sendMessage("§2- §2/hug <Spieler> - Jemanden umarmen");
					p.sendMessage(" ");
					p.sendMessage("§a§l×××× zHugs ×××××");
					return true;
				} else {
					p.sendMessage(ZHugs.prefix + "§2Benutze /zhugs");
				}
			}

		}
		// Misuse returns false, so Bukkit also echoes the command's usage text.
		return false;
	}
}
