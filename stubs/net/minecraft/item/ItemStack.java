// Stand-in for Minecraft 1.15.2 (not the game): an item stack with its tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private CompoundNBT tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}
}
