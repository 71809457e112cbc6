// Stand-in for Minecraft 1.15.2 (not the game): the creative tabs.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78040_i = new ItemGroup();
}
