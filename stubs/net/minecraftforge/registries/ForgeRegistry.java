// Stand-in for Forge 1.15.2 (not Forge): a registry that keeps what is registered.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final List<V> values = new ArrayList<>();

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		this.values.addAll(Arrays.asList(values));
	}

	@Override
	public Collection<V> getValues() {
		return values;
	}
}
