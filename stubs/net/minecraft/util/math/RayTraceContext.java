// Stand-in for Minecraft 1.15.2 (not the game): a ray from start to end; this stand-in traces blocks only.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
	public final Vec3d start, end;

	/**
	 * The mode and entity arguments are dropped here, unlike the game, which uses them to shape
	 * the trace.
	 */
	public RayTraceContext(Vec3d start, Vec3d end, RayTraceContext.BlockMode blockMode, RayTraceContext.FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
	}

	public enum BlockMode {
		OUTLINE
	}

	public enum FluidMode {
		NONE
	}
}
