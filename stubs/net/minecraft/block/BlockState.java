// Stand-in for Minecraft 1.15.2 (not the game): a block and its properties, shown as Minecraft shows them.
package net.minecraft.block;

public class BlockState {
	private final String block;
	private final String[] properties;

	/**
	 * Takes a name and ready property strings, unlike the game, which builds states from a block.
	 */
	public BlockState(String block, String... properties) {
		this.block = block;
		this.properties = properties;
	}

	@Override
	public String toString() {
		return "Block{" + block + "}" + (properties.length == 0 ? "" : "[" + String.join(",", properties) + "]");
	}
}
