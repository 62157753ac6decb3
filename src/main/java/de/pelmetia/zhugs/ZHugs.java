/*
 * On enable, binds the zhugs help command and the hug command to their executors.
 */
package de.pelmetia.zhugs;

import de.pelmetia.zhugs.commands.Hug;
import de.pelmetia.zhugs.commands.ZHugsMenu;

import org.bukkit.plugin.java.JavaPlugin;

public class ZHugs extends JavaPlugin {

	/**
	 * Chat prefix with colour codes, prepended to messages by both executors.
	 */
	public static String prefix = "§2zHugs §8× §2";

	public void onEnable() {
		this.getCommand("zhugs").setExecutor(new ZHugsMenu());
		this.getCommand("hug").setExecutor(new Hug());
	}

	public void onDisable() {

	}

}
