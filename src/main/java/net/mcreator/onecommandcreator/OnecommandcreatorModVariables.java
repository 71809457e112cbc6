/*
 * Per-world saved data holding one string, usedIDs, which is read from and written to NBT under
 * the same key. get chooses the storage: on a server it always uses the overworld's saved-data
 * store, and anywhere else it uses one shared in-memory instance.
 */
package net.mcreator.onecommandcreator;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class OnecommandcreatorModVariables {
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "onecommandcreator_mapvars";
		public String usedIDs = "";

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			usedIDs = nbt.func_74779_i("usedIDs");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74778_a("usedIDs", usedIDs);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Marks the data dirty so the world's saved-data store writes it on the next save;
			// without this call, changes to usedIDs would be kept only in memory.
			this.func_76185_a();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Any ServerWorld, whatever its dimension, goes through the server to the
				// overworld's store, so all dimensions share one instance. The store creates that
				// instance with the no-argument constructor the first time DATA_NAME is requested.
				return world.func_201672_e().func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				// This single static instance is used for every non-server world and never goes
				// through a save.
				return clientSide;
			}
		}
	}
}
