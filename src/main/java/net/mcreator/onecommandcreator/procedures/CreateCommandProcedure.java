/*
 * Builds one long summon command that rebuilds a marked box of blocks, then places it in a command
 * block at a target point. The two corners and the target come from the held item's tag. Each axis
 * is sorted into low and high bounds. Every non-air block in the box adds a command block minecart
 * that runs setblock, at an offset from the target, with the block's state and any tile data. A
 * fixed tail closes the command, which is then escaped and written into a command block by a
 * server command.
 */
package net.mcreator.onecommandcreator.procedures;

import java.util.Map;

import net.mcreator.onecommandcreator.OnecommandcreatorModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@OnecommandcreatorModElements.ModElement.Tag
public class CreateCommandProcedure extends OnecommandcreatorModElements.ModElement {
	public CreateCommandProcedure(OnecommandcreatorModElements instance) {
		super(instance, 2);
	}

	/**
	 * Returns early, logging to standard error, when the item stack or world entry is missing or
	 * null; nothing is built in that case.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure CreateCommand!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CreateCommand!");
			return;
		}

		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");

		double lowx = 0;
		double highx = 0;
		double lowz = 0;
		double highz = 0;
		double lowy = 0;
		double highy = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double tx = 0;
		double ty = 0;
		double tz = 0;
		String cmd = "";
		String BlockData = "";
		// tx, ty, tz is where the finished command block goes; every setblock offset below is
		// measured from it, and an unset key reads as 0.
		tx = itemstack.func_196082_o().func_74769_h("tx");
		ty = itemstack.func_196082_o().func_74769_h("ty");
		tz = itemstack.func_196082_o().func_74769_h("tz");
		// Sorting each axis lets the loops count upward; x1=12 and x2=9 give lowx 9 and highx 12,
		// and equal values give a single slice.
		if (itemstack.func_196082_o().func_74769_h("x1") < itemstack.func_196082_o().func_74769_h("x2")) {
			lowx = itemstack.func_196082_o().func_74769_h("x1");
			highx = itemstack.func_196082_o().func_74769_h("x2");
		} else {
			lowx = itemstack.func_196082_o().func_74769_h("x2");
			highx = itemstack.func_196082_o().func_74769_h("x1");
		}
		if (itemstack.func_196082_o().func_74769_h("y1") < itemstack.func_196082_o().func_74769_h("y2")) {
			lowy = itemstack.func_196082_o().func_74769_h("y1");
			highy = itemstack.func_196082_o().func_74769_h("y2");
		} else {
			lowy = itemstack.func_196082_o().func_74769_h("y2");
			highy = itemstack.func_196082_o().func_74769_h("y1");
		}
		if (itemstack.func_196082_o().func_74769_h("z1") < itemstack.func_196082_o().func_74769_h("z2")) {
			lowz = itemstack.func_196082_o().func_74769_h("z1");
			highz = itemstack.func_196082_o().func_74769_h("z2");
		} else {
			lowz = itemstack.func_196082_o().func_74769_h("z2");
			highz = itemstack.func_196082_o().func_74769_h("z1");
		}
		x = lowx;
		// The opening stacks an egg and a powered activator rail falling block on a falling
		// redstone block; the minecarts appended below fill the innermost Passengers list, which
		// the tail closes.
		cmd = "summon falling_block ~ ~1 ~ {BlockState:{Name:\"minecraft:redstone_block\"},Time:1,Passengers:[{id:\"minecraft:egg\",Passengers:[{id:\"minecraft:falling_block\",BlockState:{Name:\"minecraft:activator_rail\",Properties:{powered:\"true\"}},Time:1,Passengers:[";
		// Visits x, then z, then y in steps of 1 with inclusive bounds, so a 3 by 2 by 4 box
		// checks 24 positions; the int casts truncate fractional coordinates.
		while (x <= highx) {
			z = lowz;
			while (z <= highz) {
				y = lowy;
				while (y <= highy) {
					if (!world.func_175623_d(new BlockPos((int) x, (int) y, (int) z))) {
						// For a block at (10,5,3) and target (8,4,3) this gives setblock ~2.0
						// ~-1.0 ~0.0, since y is lowered by ty plus 2 and the doubles print with
						// .0.
						cmd = cmd + ""
								+ "{id:\"minecraft:command_block_minecart\",Command:\"" + ""
								+ "setblock ~" + "" + (x - tx) + ""
								+ " ~" + "" + (y - ty - 2) + ""
								+ " ~" + "" + (z - tz) + "" + " " + "";
						BlockData = "" + world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
						// Drops the first six characters and every closing brace of the state
						// text, so Block{minecraft:stone} becomes minecraft:stone; a property list
						// such as [facing=north] stays after the id.
						BlockData = BlockData.substring(6, BlockData.length());
						BlockData = BlockData.replace("}", "");
						TileEntity _tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
						if (_tileEntity != null) {
							// Runs at the block with level 4 and feedback off, only server side;
							// it copies the block's data into its ForgeData compound so the
							// getTileData text appended next carries it.
							if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
								world.func_201672_e().func_73046_m().func_195571_aL()
										.func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_,
														new Vec3d(x, y, z), Vec2f.field_189974_a,
														(ServerWorld) world, 4, "", new StringTextComponent(""),
														world.func_201672_e().func_73046_m(), null)
														.func_197031_a(),
												"data modify block ~ ~ ~ ForgeData set from block ~ ~ ~");
							BlockData += _tileEntity.getTileData();
							// Restores ForgeData from the nested ForgeData.ForgeData copy that the
							// first command made.
							if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
								world.func_201672_e().func_73046_m().func_195571_aL()
										.func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_,
														new Vec3d(x, y, z), Vec2f.field_189974_a,
														(ServerWorld) world, 4, "", new StringTextComponent(""),
														world.func_201672_e().func_73046_m(), null)
														.func_197031_a(),
												"data modify block ~ ~ ~ ForgeData set from block ~ ~ ~ ForgeData.ForgeData");
						}
						// Escapes quotes once so the state and data can sit inside the minecart's
						// quoted Command string.
						BlockData = BlockData.replace("\"", "\\\"");
						cmd += ""
								+ "" + BlockData + "";
						cmd = cmd + ""
								+ "\"},";

					}
					y = y + 1;
				}
				z = z + 1;
			}
			x = x + 1;
		}
		// Adds a repeating command block that fills from itself down three blocks with air, then
		// minecarts that kill eggs and minecarts within one block.
		cmd = cmd + ""
				+ "{id:\"minecraft:command_block_minecart\",Command:\"setblock ~ ~1 ~ repeating_command_block{Command:\\\"fill ~ ~ ~ ~ ~-3 ~ air\\\",auto:1b}\"},{id:\"minecraft:command_block_minecart\",Command:\"kill @e[type=minecraft:egg,distance=..1]\"},{id:\"minecraft:command_block_minecart\",Command:\"kill @e[type=minecraft:command_block_minecart,distance=..1]\"}]}]}]}";
		// Backslashes are doubled before quotes are escaped, or the backslashes added for quotes
		// would be doubled too; this extra level lets the summon text sit inside the outer Command
		// string.
		cmd = cmd.replace("\\", "\\\\");
		cmd = cmd.replace("\"", "\\\"");
		// Runs from (tx, ty, tz), so the command block lands on the target point; with no server,
		// nothing is placed.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(tx, ty, tz), Vec2f.field_189974_a,
							(ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					"setblock ~ ~ ~ minecraft:command_block{Command:\"" + cmd + "" + "\"}");
	}
}
