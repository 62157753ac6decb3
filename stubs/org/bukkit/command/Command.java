// Stand-in for the Bukkit API: a command declared in plugin.yml.
package org.bukkit.command;

import org.bukkit.entity.Player;

public class Command {
	private final String name, usage;
	private CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Sends usage unchanged; Bukkit replaces <command> with the label.
	 */
	public void execute(Player sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage);
		}
	}
}
