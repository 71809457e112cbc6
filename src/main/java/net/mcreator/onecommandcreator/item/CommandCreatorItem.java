/*
 * Defines the Command Creator item and hooks it into the procedures. A right-click passes the
 * player, the held stack, the player's position and the world to the right-click procedure. Every
 * inventory tick passes the same set of values to the in-hand tick procedure. Registration is
 * deferred: initElements only adds a supplier, which the mod class calls when the item registry
 * event arrives.
 */
package net.mcreator.onecommandcreator.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.onecommandcreator.OnecommandcreatorModElements;
import net.mcreator.onecommandcreator.procedures.CommandCreatorItemInHandTickProcedure;
import net.mcreator.onecommandcreator.procedures.CommandCreatorRightClickedProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@OnecommandcreatorModElements.ModElement.Tag
public class CommandCreatorItem extends OnecommandcreatorModElements.ModElement {
	public CommandCreatorItem(OnecommandcreatorModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// A lambda is stored instead of an instance, so the item is only constructed when
		// registerItems calls the supplier.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The maximum stack size is 1, so each Command Creator carries its own NBT state, such
			// as stage and corner coordinates, without sharing it with a stack.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
			setRegistryName("command_creator");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The stack handed to the procedure comes from the superclass result, and the same
			// result object is returned unchanged after the procedure has edited that stack's tag.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// These are the player's own position values, not the clicked block. The procedure
			// finds the block with its own ray trace and uses these values only as a command
			// position.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CommandCreatorRightClickedProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// This runs for the stack on every tick. slot and selected are not put into the map,
			// so the tick procedure cannot tell whether the item is in hand.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CommandCreatorItemInHandTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
