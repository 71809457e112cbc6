/*
 * Keeps a group of entities named "Corner" in line with the values stored on an item stack. On
 * each call the stack is first given a unique "id" if it has none; that id is recorded in the
 * world's usedIDs map variable and synced. If either stack read from the entity carries the same
 * id, the first matching call runs RespawnCornersProcedure. After that, the stored "stage" decides
 * whether tp commands move one corner entity to the block hit by a ray trace or move all eight to
 * the corners of a box. When neither stack matches, KillCornersProcedure runs and the "inHand"
 * flag is cleared, so the next match respawns the corners.
 */
package net.mcreator.onecommandcreator.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.onecommandcreator.OnecommandcreatorModElements;
import net.mcreator.onecommandcreator.OnecommandcreatorModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@OnecommandcreatorModElements.ModElement.Tag
public class CommandCreatorItemInHandTickProcedure extends OnecommandcreatorModElements.ModElement {
	/**
	 * Passes the mod element instance and the fixed value 4 to the ModElement base constructor;
	 * all of the behaviour is in the static executeProcedure.
	 */
	public CommandCreatorItemInHandTickProcedure(OnecommandcreatorModElements instance) {
		super(instance, 4);
	}

	/**
	 * Needs six dependencies: entity, itemstack, x, y, z and world. It returns nothing; its
	 * effects are values stored on the stack, the world's usedIDs string, the two procedures it
	 * calls and server commands.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early. The error is printed only when the key is absent, so a key
		// that is present but mapped to null stops the procedure without any message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CommandCreatorItemInHandTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure CommandCreatorItemInHandTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CommandCreatorItemInHandTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CommandCreatorItemInHandTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CommandCreatorItemInHandTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CommandCreatorItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive as Integer or Double; any other type fails the Double cast with a
		// ClassCastException. Here they are only forwarded to the other two procedures.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue()
				: ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue()
				: ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue()
				: ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// These locals are rebuilt on every call; only the values stored in the stack and in the
		// world map persist between calls.
		String id = "";
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double testid = 0;
		// An empty stored "id" means this stack has not been numbered yet, so a fresh id is chosen
		// before anything else reads it.
		if (itemstack.func_196082_o().func_74779_i("id").equals("")) {
			// pick the first id not yet recorded in the world's used ids
			testid = 0;
			// testid is a double, so the candidate text is "id0.0", "id1.0" and so on. For
			// example, if usedIDs is "id0.0id1.0", the loop rejects 0 and 1 and stops at 2, giving
			// "id2.0". The check is a substring search over the whole string.
			while (OnecommandcreatorModVariables.MapVariables.get(world).usedIDs.contains("id" + testid)) {
				testid++;
			}
			itemstack.func_196082_o().func_74778_a("id", "id" + testid);
			// The new id is appended with no separator; the contains test above relies on this
			// same "id" plus number form.
			OnecommandcreatorModVariables.MapVariables.get(world).usedIDs = OnecommandcreatorModVariables.MapVariables.get(world).usedIDs
					+ "" + "id" + "" + testid;
			// Syncs after the append so that other readers of the map variables see the id as
			// taken.
			OnecommandcreatorModVariables.MapVariables.get(world).syncData(world);
		}
		// Re-read after the assignment above, so id is never empty past this point.
		id = itemstack.func_196082_o().func_74779_i("id");
		// Matches when either of the two stacks read from a LivingEntity carries this id; for any
		// other entity, both sides use ItemStack.field_190927_a, whose id is compared the same
		// way.
		if (id.equals(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74779_i("id"))
				|| id.equals(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
						.func_74779_i("id"))) {
			// "inHand" makes the respawn run once per matching streak rather than on every call;
			// it is cleared only in the non-matching branch.
			if (!itemstack.func_196082_o().func_74767_n("inHand")) {
				itemstack.func_196082_o().func_74757_a("inHand", (true));
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					// Called before the stage commands below in the same call, so the tp commands
					// can find corner entities on the first matching call.
					RespawnCornersProcedure.executeProcedure($_dependencies);
				}
			}
			// Stage 0: only corner0 follows the traced block. Every command here runs only when
			// the guard passes on field_72995_K and a non-null server; otherwise the stage logic
			// changes nothing.
			if (itemstack.func_196082_o().func_74769_h("stage") == 0) {
				// The command source sits at the integer block position hit by a RayTraceContext
				// (OUTLINE blocks, no fluids) whose end is offset by four times a direction
				// vector. The trace is computed three times, once for each axis. The tp adds 0.5
				// on x and z, so a hit at (10, 64, -3) moves corner0 to (10.5, 64, -2.5).
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
							new Vec3d(
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
											entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
									RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n(),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
											entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
									RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o(),
							(entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
													entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
											RayTraceContext.BlockMode.OUTLINE,
											RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a())
											.func_177952_p()),
							Vec2f.field_189974_a, (ServerWorld) world, 4,
							"", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner0.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
			} else if (itemstack.func_196082_o().func_74769_h("stage") == 1) {
				// Stage 1: the first box corner comes from the stored x1, y1 and z1, and the
				// opposite corner is the traced block.
				x1 = itemstack.func_196082_o().func_74769_h("x1");
				y1 = itemstack.func_196082_o().func_74769_h("y1");
				z1 = itemstack.func_196082_o().func_74769_h("z1");
				// The same ray trace as in stage 0, kept in locals this time so that each of the
				// eight commands can mix its axes with the stored ones.
				x2 = (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n();
				y2 = (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o();
				z2 = (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4, entity.func_70676_i(1f).field_72448_b * 4,
								entity.func_70676_i(1f).field_72449_c * 4),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177952_p();
				// For corner index n, bit 0 picks x1 over x2, bit 1 picks y1 over y2, and bit 2
				// picks z1 over z2. For example, with stored (0, 64, 0) and traced (3, 66, 5),
				// corner5 (binary 101) goes to (0, 66, 0) and corner3 (binary 011) goes to (0, 64,
				// 5).
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y2, z2), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner0.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				// corner1 differs from corner0 only on x, using x1.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y2, z2), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner1.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y1, z2), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner2.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y1, z2), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner3.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y2, z1), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner4.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y2, z1), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner5.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x2, y1, z1), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner6.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
				// corner7 has all three bits set, so it sits exactly on the stored corner,
				// opposite corner0.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x1, y1, z1), Vec2f.field_189974_a, (ServerWorld) world, 4,
									"", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner7.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
			} else {
				// Any stage other than 0 or 1 moves only corner8 to the traced block, in the same
				// way that stage 0 moves corner0.
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
							new Vec3d(
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
											entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
									RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n(),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
											entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
									RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177956_o(),
							(entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 4,
													entity.func_70676_i(1f).field_72448_b * 4, entity.func_70676_i(1f).field_72449_c * 4),
											RayTraceContext.BlockMode.OUTLINE,
											RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a())
											.func_177952_p()),
							Vec2f.field_189974_a, (ServerWorld) world, 4,
							"", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("tp @e[tag=corner8.0,tag=" + id + "" + ",name=\"Corner\"] ~0.5 ~0 ~0.5"));
			}
		} else {
			{
				// Runs on every call in which no stack matches, whatever the value of "inHand".
				// The entity is not passed, so KillCornersProcedure works from the stack and the
				// world alone.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				KillCornersProcedure.executeProcedure($_dependencies);
			}
			// Clearing the flag after the kill means the next matching call goes through
			// RespawnCornersProcedure again.
			itemstack.func_196082_o().func_74757_a("inHand", (false));
		}
	}
}
