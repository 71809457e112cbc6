/*
 * Handles a right-click with the Command Creator as a three-click cycle kept in the stack's NBT.
 * The block under the player's crosshair is stored first as corner one, then as corner two, then
 * as the target, after which command creation runs and the stage returns to 0. The stage number in
 * the tag decides which coordinates a click writes. After every click, whatever the stage,
 * KillCorners and then RespawnCorners run with the updated tag.
 */
package net.mcreator.onecommandcreator.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.onecommandcreator.OnecommandcreatorModElements;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;

@OnecommandcreatorModElements.ModElement.Tag
public class CommandCreatorRightClickedProcedure extends OnecommandcreatorModElements.ModElement {
	public CommandCreatorRightClickedProcedure(OnecommandcreatorModElements instance) {
		super(instance, 3);
	}

	/**
	 * Each required key is checked in turn. A missing key prints an error and returns, while a key
	 * present with a null value returns silently; either way nothing in the tag changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CommandCreatorRightClicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure CommandCreatorRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CommandCreatorRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CommandCreatorRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CommandCreatorRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CommandCreatorRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The coordinates may arrive as Integer or Double. Any other numeric type, such as Float,
		// fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue()
				: ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue()
				: ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue()
				: ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// getDouble gives 0 for a missing key, so a new stack with no tag starts at stage 0. Stage
		// values are stored as doubles, and these comparisons are exact.
		if (itemstack.func_196082_o().func_74769_h("stage") == 0) {
			// Traces from the eye position along the look vector scaled by 4, so only blocks
			// within 4 blocks of reach count, ignoring fluids. The same trace is repeated for each
			// axis. For example, feet at (0.5, 65, 0.5) give an eye height of 66.62; looking
			// straight down, the trace ends at 62.62 and hits the block at (0, 64, 0), storing
			// x1=0, y1=64, z1=0.
			itemstack.func_196082_o().func_74780_a("x1", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n());
			itemstack.func_196082_o().func_74780_a("y1", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o());
			itemstack.func_196082_o().func_74780_a("z1", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177952_p());
			// Advancing the stage only after all three coordinates are written means the next
			// click fills the second corner.
			itemstack.func_196082_o().func_74780_a("stage", 1);
		} else if (itemstack.func_196082_o().func_74769_h("stage") == 1) {
			// Same 4-block trace as stage 0, written to the second-corner keys.
			itemstack.func_196082_o().func_74780_a("x2", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n());
			itemstack.func_196082_o().func_74780_a("y2", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o());
			itemstack.func_196082_o().func_74780_a("z2", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177952_p());
			// Stage 2 sends the next click to the else branch, which also catches any value other
			// than 0 or 1.
			itemstack.func_196082_o().func_74780_a("stage", 2);
		} else {
			// Any stage other than 0 or 1 lands here, so a corrupted stage value still results in
			// a target being recorded and the cycle resetting.
			itemstack.func_196082_o().func_74780_a("tx", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n());
			itemstack.func_196082_o().func_74780_a("ty", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o());
			itemstack.func_196082_o().func_74780_a("tz", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177952_p());
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				// Command creation is given only the stack and the world, so it must read the
				// corners and target from the tag written above. It runs before the stage is
				// reset, so it still sees the old stage value.
				CreateCommandProcedure.executeProcedure($_dependencies);
			}
			// Resetting to 0 makes the next click overwrite the first corner and start a new box.
			itemstack.func_196082_o().func_74780_a("stage", 0);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// KillCorners runs before RespawnCorners, so Corner entities tagged with this stack's
			// id are moved away before RespawnCorners sees the new stage and coordinates. The x, y
			// and z passed here are the player's position, not a corner.
			KillCornersProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The entity is included here but not for KillCorners, which needs no player.
			RespawnCornersProcedure.executeProcedure($_dependencies);
		}
	}
}
