// Stand-in for Minecraft 1.15.2 (not the game): the command manager records and prints each command with its
// source's position; it does not carry commands out, that is the game's command system.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		String line = source.pos + " " + command;
		executed.add(line);
		System.out.println(line);
		return 0;
	}
}
