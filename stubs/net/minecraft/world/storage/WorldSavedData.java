// Stand-in for Minecraft 1.15.2 (not the game): data a world saves, written to and read from NBT.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private final String name;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.name = name;
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	// the game saves dirty data with its world
	public void func_76185_a() {
		dirty = true;
	}
}
