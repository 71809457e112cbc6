/*
 * Spawns glowing, invulnerable magma cubes with no AI, named Corner. Each one is tagged with a
 * corner number and the id string from the held item's tag. The item's stage value picks the
 * layout. Stage 0 spawns one cube above the given position. Stage 1 spawns eight at that same
 * spot. Any other stage puts one cube at each corner of the box stored as x1..z2, plus a ninth at
 * the block the entity looks at. Every summon is a level 4 server command with feedback off, run
 * from a source position that sets where ~ resolves.
 */
package net.mcreator.onecommandcreator.procedures;

import java.util.Map;

import net.mcreator.onecommandcreator.OnecommandcreatorModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@OnecommandcreatorModElements.ModElement.Tag
public class RespawnCornersProcedure extends OnecommandcreatorModElements.ModElement {
	public RespawnCornersProcedure(OnecommandcreatorModElements instance) {
		super(instance, 7);
	}

	/**
	 * Each required entry returns early when null, but the error is printed only when the key is
	 * absent; a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure RespawnCorners!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure RespawnCorners!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure RespawnCorners!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure RespawnCorners!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure RespawnCorners!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure RespawnCorners!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double cornerNumber = 0;
		String id = "";
		// Backslashes are escaped before quotes, so the id can sit inside the double-quoted tag;
		// the reverse order would double the backslashes added for quotes.
		id = itemstack.func_196082_o().func_74779_i("id");
		id = id.replace("\\", "\\\\").replace("\"", "\\\"");
		// An unset stage reads as 0 and takes this branch. The single cube appears at ~0.5 ~2
		// ~0.5, centred on the block two above the given position, tagged corner0.0.
		if (itemstack.func_196082_o().func_74769_h("stage") == 0) {
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z),
										Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										world.func_201672_e().func_73046_m(), null)
										.func_197031_a(),
								"summon magma_cube ~0.5 ~2 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner0.0\",\"" + ""
										+ id + "" + "\"]}");
		} else {
			if (itemstack.func_196082_o().func_74769_h("stage") == 1) {
				// cornerNumber is a double, so concatenation yields corner0.0 through corner7.0,
				// matching the form of the hard-coded tags in the other branches.
				cornerNumber = 0;
				// Eight passes summon eight cubes at the same spot above the given position, each
				// with the next corner tag.
				for (int index0 = 0; index0 < 8; index0++) {
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
						world.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z),
												Vec2f.field_189974_a, (ServerWorld) world, 4, "",
												new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"summon magma_cube ~0.5 ~2 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner" + ""
												+ cornerNumber + "" + "\",\"" + "" + id + "" + "\"]}");
					cornerNumber = cornerNumber + 1;
				}
			} else {
				// Any stage other than 0 or 1 uses the stored corners rather than the given
				// position. The eight summons map bit 0 of the corner number to x, bit 1 to y and
				// bit 2 to z, taking the 2 value where the bit is set; corner5 (binary 101) sits
				// at (x2, y1, z2).
				x1 = itemstack.func_196082_o().func_74769_h("x1");
				y1 = itemstack.func_196082_o().func_74769_h("y1");
				z1 = itemstack.func_196082_o().func_74769_h("z1");
				x2 = itemstack.func_196082_o().func_74769_h("x2");
				y2 = itemstack.func_196082_o().func_74769_h("y2");
				z2 = itemstack.func_196082_o().func_74769_h("z2");
				// The source is the corner itself, and ~0.5 ~0 ~0.5 centres the cube on that block
				// at its own height. The corners are not sorted here, so x1 may exceed x2 without
				// changing the eight positions.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y1, z1),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner0.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 1 (binary 001) moves only x to x2.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y1, z1),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner1.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 2 (binary 010) moves only y to y2.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y2, z1),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner2.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 3 (binary 011) uses x2 and y2 with z1.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y2, z1),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner3.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 4 (binary 100) moves only z to z2, starting the far z face.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y1, z2),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner4.0\",\"" + ""
											+ id + "" + "\"]}");
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y1, z2),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner5.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 6 (binary 110) uses x1 with y2 and z2.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y2, z2),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner6.0\",\"" + ""
											+ id + "" + "\"]}");
				// Corner 7 (binary 111) takes every 2 value, the corner opposite corner 0.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y2, z2),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner7.0\",\"" + ""
											+ id + "" + "\"]}");
				// A ninth cube, corner8.0, goes at the block the entity targets. The ray runs from
				// the entity's eye along its look vector scaled by 4, matches block outlines and
				// ignores fluids. It is traced in the entity's own world, not the world entry. The
				// same trace is repeated three times, each supplying one integer coordinate of the
				// hit block, and ~0.5 ~0 ~0.5 centres the cube on it.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m()
							.func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(
													(entity.field_70170_p.func_217299_a(
															new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f).func_72441_c(
																			(entity.func_70676_i(1f).field_72450_a * 4),
																			(entity.func_70676_i(1f).field_72448_b * 4),
																			(entity.func_70676_i(1f).field_72449_c * 4)),
																	RayTraceContext.BlockMode.OUTLINE,
																	RayTraceContext.FluidMode.NONE, entity)))
															.func_216350_a().func_177958_n(),
													(entity.field_70170_p.func_217299_a(
															new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f).func_72441_c(
																			(entity.func_70676_i(1f).field_72450_a * 4),
																			(entity.func_70676_i(1f).field_72448_b * 4),
																			(entity.func_70676_i(1f).field_72449_c * 4)),
																	RayTraceContext.BlockMode.OUTLINE,
																	RayTraceContext.FluidMode.NONE, entity)))
															.func_216350_a().func_177956_o(),
													(entity.field_70170_p.func_217299_a(
															new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f).func_72441_c(
																			(entity.func_70676_i(1f).field_72450_a * 4),
																			(entity.func_70676_i(1f).field_72448_b * 4),
																			(entity.func_70676_i(1f).field_72449_c * 4)),
																	RayTraceContext.BlockMode.OUTLINE,
																	RayTraceContext.FluidMode.NONE, entity)))
															.func_216350_a().func_177952_p()),
											Vec2f.field_189974_a, (ServerWorld) world, 4, "",
											new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"summon magma_cube ~0.5 ~0 ~0.5 {Invulnerable:1b,Glowing:1b,NoAI:1b,Size:1,CustomName:'{\"text\":\"Corner\"}',ActiveEffects:[{Id:14b,Amplifier:1b,Duration:1000,ShowParticles:0b}],Tags:[\"corner8.0\",\"" + ""
											+ id + "" + "\"]}");
			}
		}
	}
}
