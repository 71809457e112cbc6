/*
 * Tests the mod by loading it once, then running its command creator item and procedures against a
 * simple in-memory server, world and player. loadTheMod constructs the mod and posts an item
 * Register event on the shared mod event bus, and keeps the one registered item in static fields
 * for every test. Before each test, newServer builds a fresh server, overworld and player, so
 * saved world data such as used ids starts empty. Tests call the item's methods and procedures,
 * then read back the stack's tag and the command lines the server recorded, each prefixed with its
 * source position.
 */
package net.mcreator.onecommandcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.onecommandcreator.OnecommandcreatorModVariables.MapVariables;
import net.mcreator.onecommandcreator.item.CommandCreatorItem;
import net.mcreator.onecommandcreator.procedures.CommandCreatorItemInHandTickProcedure;
import net.mcreator.onecommandcreator.procedures.CreateCommandProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;

public class OnecommandcreatorModTest {
	/**
	 * Shared by all tests and filled once in loadTheMod.
	 */
	private static final ForgeRegistry<Item> items = new ForgeRegistry<>();
	private static Item item;
	private MinecraftServer server;
	private ServerWorld world;
	private PlayerEntity player;

	@BeforeClass
	public static void loadTheMod() {
		new OnecommandcreatorMod();
		// Posted after the mod is constructed, because the stub bus hands events only to objects
		// already registered on it.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(items));
		// loadRegistersTheCommandCreator checks that this first value is the only one.
		item = items.getValues().iterator().next();
	}

	@Before
	public void newServer() {
		server = new MinecraftServer();
		// A new world per test is why each test's first id is id0.0.
		world = server.func_71218_a(DimensionType.field_223227_a_);
		player = new PlayerEntity(world);
		// Pitch 90 gives the look vector (0, -1, 0), straight down.
		player.field_70125_A = 90;
	}

	// stands the player on a block at x y z, looking straight down at it
	private void lookAt(int x, int y, int z) {
		world.setBlock(new BlockPos(x, y, z), new BlockState("minecraft:stone"), null);
		// Feet sit on the block centre at y + 1 and the eyes 1.62 above, so a downward ray meets
		// the stone at y first; lookAt(2, 60, 3) puts the player at (2.5, 61.0, 3.5).
		player.func_70107_b(x + 0.5, y + 1, z + 0.5);
	}

	private List<String> executed() {
		// The list lives as long as the server, so tests clear it between steps they check apart.
		return server.func_195571_aL().executed;
	}

	@Test
	public void loadRegistersTheCommandCreator() {
		assertEquals(1, items.getValues().size());
		assertTrue(item instanceof CommandCreatorItem.ItemCustom);
		assertEquals("command_creator", item.getRegistryName());
	}

	@Test
	public void holdingGivesAnIdAndMovesTheMarkersOntoTheLookedAtBlock() {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		lookAt(2, 60, 3);
		// The first tick gives the stack an id, records it in the world's used ids, and runs one
		// summon and one tp.
		item.func_77663_a(stack, world, player, 0, true);
		assertEquals("id0.0", stack.func_196082_o().func_74779_i("id"));
		assertEquals("id0.0", MapVariables.get(world).usedIDs);
		assertEquals(2, executed().size());
		assertTrue(executed().get(0).startsWith("(2.5, 61.0, 3.5) summon magma_cube ~0.5 ~2 ~0.5 {"));
		assertTrue(executed().get(0).endsWith("Tags:[\"corner0.0\",\"id0.0\"]}"));
		// This tp runs from the looked-at block's corner, not from the player.
		assertEquals("(2.0, 60.0, 3.0) tp @e[tag=corner0.0,tag=id0.0,name=\"Corner\"] ~0.5 ~0 ~0.5", executed().get(1));
		ItemStack second = new ItemStack(item);
		// A second stack gets the next id even though its last argument is false.
		item.func_77663_a(second, world, player, 1, false);
		assertEquals("id1.0", second.func_196082_o().func_74779_i("id"));

		CompoundNBT tag = stack.func_196082_o();
		// With stage 1 and the first corner at (0, 60, 0), looking at (2, 62, 3) spans x 0..2, y
		// 60..62 and z 0..3, which gives eight corners.
		tag.func_74780_a("stage", 1);
		tag.func_74780_a("x1", 0);
		tag.func_74780_a("y1", 60);
		tag.func_74780_a("z1", 0);
		lookAt(2, 62, 3);
		executed().clear();
		item.func_77663_a(stack, world, player, 0, true);
		Set<String> corners = new HashSet<>(), sources = new HashSet<>();
		for (int x : new int[]{0, 2})
			for (int y : new int[]{60, 62})
				for (int z : new int[]{0, 3})
					corners.add("(" + x + ".0, " + y + ".0, " + z + ".0)");
		for (String line : executed())
			sources.add(line.substring(0, line.indexOf(')') + 1));
		assertEquals(8, executed().size());
		assertEquals(corners, sources);
	}

	@Test
	public void puttingAwayRemovesTheMarkers() {
		ItemStack stack = new ItemStack(item);
		// The stack is in the off hand and the last argument is false, but it still counts as held
		// and inHand is set.
		player.func_184611_a(Hand.OFF_HAND, stack);
		lookAt(0, 60, 0);
		item.func_77663_a(stack, world, player, 0, false);
		assertTrue(stack.func_196082_o().func_74767_n("inHand"));
		assertTrue(executed().get(0).contains(" summon magma_cube "));
		player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		executed().clear();
		item.func_77663_a(stack, world, player, 0, false);
		// After the hand is emptied, one tp sends this id's markers down to -1000 from the
		// player's position.
		assertEquals(Arrays.asList("(0.5, 61.0, 0.5) tp @e[tag=id0.0,name=\"Corner\"] ~ -1000 ~"), executed());
		assertFalse(stack.func_196082_o().func_74767_n("inHand"));
	}

	@Test
	public void createCommandRebuildsTheBoxFromTheCommandBlock() {
		world.setBlock(new BlockPos(0, 60, 0), new BlockState("minecraft:oak_stairs", "facing=east", "half=bottom"), null);
		TileEntity chest = new TileEntity();
		chest.getTileData().func_74778_a("Lock", "key");
		world.setBlock(new BlockPos(2, 61, 0), new BlockState("minecraft:chest", "facing=north"), chest);
		ItemStack stack = new ItemStack(item);
		String[] keys = {"x1", "y1", "z1", "x2", "y2", "z2", "tx", "ty", "tz"};
		// The box runs from (2, 60, 0) to (0, 61, 0) and the target is (10, 60, 5).
		double[] values = {2, 60, 0, 0, 61, 0, 10, 60, 5};
		for (int i = 0; i < keys.length; i++)
			stack.func_196082_o().func_74780_a(keys[i], values[i]);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("itemstack", stack);
		dependencies.put("world", world);
		CreateCommandProcedure.executeProcedure(dependencies);
		// The last command places the command block at the target.
		String command = executed().get(executed().size() - 1);
		assertTrue(command.startsWith("(10.0, 60.0, 5.0) setblock ~ ~ ~ minecraft:command_block{Command:\"summon falling_block ~ ~1 ~ "));
		// Offsets are block minus target, with y lowered by 2: stairs at (0, 60, 0) give -10,
		// 60-60-2 = -2, -5.
		assertTrue(command.contains("Command:\\\"setblock ~-10.0 ~-2.0 ~-5.0 minecraft:oak_stairs[facing=east,half=bottom]\\\"}"));
		// The chest at (2, 61, 0) gives -8, -1, -5, and its Lock tile data is escaped once more
		// for each level of nesting.
		assertTrue(command.contains("Command:\\\"setblock ~-8.0 ~-1.0 ~-5.0 minecraft:chest[facing=north]{Lock:\\\\\\\"key\\\\\\\"}\\\"}"));
		// Only the two non-air blocks of the six in the box produce a setblock.
		assertEquals(2, command.split("setblock ~-").length - 1);
	}

	@Test
	public void usedIdsAreKeptInTheWorldsSave() {
		item.func_77663_a(new ItemStack(item), world, player, 0, false);
		// Written after one id was used, then loaded into the next test world.
		CompoundNBT save = MapVariables.get(world).func_189551_b(new CompoundNBT());
		newServer();
		MapVariables.get(world).func_76184_a(save);
		ItemStack next = new ItemStack(item);
		// id1.0 shows that the used-id count survived the reload.
		item.func_77663_a(next, world, player, 0, false);
		assertEquals("id1.0", next.func_196082_o().func_74779_i("id"));
	}

	@Test
	public void aMissingDependencyIsReportedAndRunsNothing() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("itemstack", new ItemStack(item));
		dependencies.put("x", 0);
		dependencies.put("y", 0);
		dependencies.put("z", 0);
		// The map has no entity, so the procedure reports that dependency.
		dependencies.put("world", world);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			CommandCreatorItemInHandTickProcedure.executeProcedure(dependencies);
		} finally {
			// Restored in finally, so a throw does not leave System.err redirected.
			System.setErr(err);
		}
		assertEquals("Failed to load dependency entity for procedure CommandCreatorItemInHandTick!", printed.toString().trim());
		assertTrue(executed().isEmpty());
	}

	@Test
	public void threeRightClicksSetTheCommandBlockAtTheTarget() {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		int[][] looks = {{0, 60, 0}, {2, 61, 1}, {8, 60, 4}};
		String[][] keys = {{"x1", "y1", "z1"}, {"x2", "y2", "z2"}, {"tx", "ty", "tz"}};
		// The number of summon lines each click leaves after its removal tp.
		int[] markers = {8, 9, 1};
		for (int click = 0; click < 3; click++) {
			lookAt(looks[click][0], looks[click][1], looks[click][2]);
			item.func_77663_a(stack, world, player, 0, true);
			// The tick first moves the markers onto the block; clearing afterwards leaves only the
			// click's own commands.
			executed().clear();
			item.func_77659_a(world, player, Hand.MAIN_HAND);
			for (int i = 0; i < 3; i++)
				assertEquals(looks[click][i], stack.func_196082_o().func_74769_h(keys[click][i]), 0);
			// Stage goes 1, 2, then back to 0.
			assertEquals((click + 1) % 3, stack.func_196082_o().func_74769_h("stage"), 0);
			int removal = executed().size() - markers[click] - 1;
			assertEquals("(" + (looks[click][0] + 0.5) + ", " + (looks[click][1] + 1.0) + ", " + (looks[click][2] + 0.5)
					+ ") tp @e[tag=id0.0,name=\"Corner\"] ~ -1000 ~", executed().get(removal));
			for (String line : executed().subList(removal + 1, executed().size()))
				assertTrue(line.contains(" summon magma_cube "));
		}
		// The third click places the command block at the target (8, 60, 4).
		assertTrue(executed().get(0).startsWith("(8.0, 60.0, 4.0) setblock ~ ~ ~ minecraft:command_block{Command:"));
	}
}
