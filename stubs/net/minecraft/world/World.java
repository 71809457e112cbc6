// Stand-in for Minecraft 1.15.2 (not the game): block states and tile entities by position, air where none.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;

public abstract class World implements IWorld {
	private static final BlockState AIR = new BlockState("minecraft:air");
	public boolean field_72995_K;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public abstract MinecraftServer func_73046_m();

	// the stand-in's own way to build a world: the game places blocks itself
	public void setBlock(BlockPos pos, BlockState state, TileEntity tileEntity) {
		blocks.put(pos, state);
		tileEntities.put(pos, tileEntity);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return !blocks.containsKey(pos);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	// the first non-air block on the ray, else the block at its end
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		BlockPos pos = null;
		for (int step = 0; step <= 400 && (pos == null || func_175623_d(pos)); step++) {
			double along = step / 400.0;
			pos = new BlockPos((int) Math.floor(context.start.field_72450_a + (context.end.field_72450_a - context.start.field_72450_a) * along),
					(int) Math.floor(context.start.field_72448_b + (context.end.field_72448_b - context.start.field_72448_b) * along),
					(int) Math.floor(context.start.field_72449_c + (context.end.field_72449_c - context.start.field_72449_c) * along));
		}
		return new BlockRayTraceResult(pos);
	}
}
