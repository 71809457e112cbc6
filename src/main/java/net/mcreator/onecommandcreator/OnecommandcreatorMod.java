/*
 * Entry point that Forge constructs. The constructor builds the element list, which fills the item
 * supplier list, and then subscribes this object to the mod event bus. When the item registry
 * event is later posted on that bus, registerItems turns each supplier into an item.
 */
package net.mcreator.onecommandcreator;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("onecommandcreator")
public class OnecommandcreatorMod {
	public OnecommandcreatorModElements elements;

	/**
	 * Elements must be built before registering on the bus, because registerItems reads elements
	 * and could otherwise see a null field.
	 */
	public OnecommandcreatorMod() {
		elements = new OnecommandcreatorModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called exactly once here, so every item instance is created at
		// registration time rather than when the element is constructed.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}
}
