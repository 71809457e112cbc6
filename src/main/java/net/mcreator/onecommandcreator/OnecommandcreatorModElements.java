/*
 * Collects the mod's elements, sorts them by sortid and then lets each one initialise.
 * Initialising is how item suppliers reach the items list that the mod class registers. All of
 * this happens inside the constructor, so getItems only holds anything after construction returns.
 */
package net.mcreator.onecommandcreator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.onecommandcreator.item.CommandCreatorItem;
import net.mcreator.onecommandcreator.procedures.CommandCreatorItemInHandTickProcedure;
import net.mcreator.onecommandcreator.procedures.CommandCreatorRightClickedProcedure;
import net.mcreator.onecommandcreator.procedures.CreateCommandProcedure;
import net.mcreator.onecommandcreator.procedures.KillCornersProcedure;
import net.mcreator.onecommandcreator.procedures.RespawnCornersProcedure;
import net.minecraft.item.Item;

public class OnecommandcreatorModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Filled by the elements' initElements calls (CommandCreatorItem adds one supplier) and read
	 * back through getItems.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();

	public OnecommandcreatorModElements() {
		elements.add(new CommandCreatorItem(this));
		elements.add(new CreateCommandProcedure(this));
		elements.add(new CommandCreatorRightClickedProcedure(this));
		elements.add(new CommandCreatorItemInHandTickProcedure(this));
		elements.add(new KillCornersProcedure(this));
		elements.add(new RespawnCornersProcedure(this));
		// Sorting happens before initElements, so suppliers are added in ascending sortid order.
		// Collections.sort is stable, so elements with equal sortids keep the order they were
		// added in.
		Collections.sort(elements);
		elements.forEach(OnecommandcreatorModElements.ModElement::initElements);
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	/**
	 * Base for every element: it holds the shared container and a sortid that decides
	 * initialisation order. initElements does nothing unless a subclass overrides it.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final OnecommandcreatorModElements elements;
		protected final int sortid;

		public ModElement(OnecommandcreatorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative, zero or positive by subtracting sortids. For example,
			// CommandCreatorItem (1) against KillCornersProcedure (5) gives -4, so the item
			// initialises first.
			return this.sortid - other.sortid;
		}
	}
}
