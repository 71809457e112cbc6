// Plays the game's part, on the stand-in of stubs/: Forge loads the mod and registers its item, then a player
// holds the Command Creator, right-clicks a box's two corners and the target, and puts the item away.
import net.mcreator.onecommandcreator.OnecommandcreatorMod;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
	public static void main(String[] args) {
		new OnecommandcreatorMod();
		ForgeRegistry<Item> items = new ForgeRegistry<>();
		// Posting the registry event runs registerItems, which calls the item supplier and fills
		// this registry.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(items));
		// The first registered value is the Command Creator, since CommandCreatorItem adds its
		// supplier first in sortid order.
		Item item = items.getValues().iterator().next();

		ServerWorld world = new MinecraftServer().func_71218_a(DimensionType.field_223227_a_);
		// The stairs, chest and stone serve as corner one, corner two and the target, clicked in
		// that order.
		world.setBlock(new BlockPos(0, 64, 0), new BlockState("minecraft:oak_stairs", "facing=east", "half=bottom"), null);
		TileEntity chest = new TileEntity();
		chest.getTileData().func_74778_a("CustomName", "{\"text\":\"Loot\"}");
		world.setBlock(new BlockPos(1, 65, 1), new BlockState("minecraft:chest", "facing=north", "type=single"), chest);
		world.setBlock(new BlockPos(5, 64, 3), new BlockState("minecraft:stone"), null);
		PlayerEntity player = new PlayerEntity(world);
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// A pitch of 90 looks straight down, so each click traces into the block under the
		// player's feet.
		player.field_70125_A = 90;
		for (BlockPos look : new BlockPos[]{new BlockPos(0, 64, 0), new BlockPos(1, 65, 1), new BlockPos(5, 64, 3)}) {
			// The player stands centred on top of the block: with eyes 1.62 above the feet, the
			// 4-block downward ray ends 1.38 below the block's top and hits that block.
			player.func_70107_b(look.func_177958_n() + 0.5, look.func_177956_o() + 1, look.func_177952_p() + 0.5);
			System.out.println("-- tick, then right-click looking down at the block below the player");
			item.func_77663_a(stack, world, player, 0, true);
			// The three clicks move the stage from 0 to 1, 1 to 2, and then 2 back to 0 via
			// command creation. KillCorners prints its tp command after each click.
			item.func_77659_a(world, player, Hand.MAIN_HAND);
		}
		System.out.println("-- the hand emptied, tick");
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// The old stack is still ticked with selected false, showing the tick procedure running
		// after the main hand holds the empty stack.
		item.func_77663_a(stack, world, player, 0, false);
	}
}
