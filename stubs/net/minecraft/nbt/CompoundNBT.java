// Stand-in for Minecraft 1.15.2 (not the game): an NBT compound of strings, doubles and bytes, shown as SNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return func_74769_h(key) != 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	@Override
	public String toString() {
		StringBuilder snbt = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			snbt.append(snbt.length() > 1 ? "," : "").append(entry.getKey()).append(':');
			if (value instanceof String)
				snbt.append(quote((String) value));
			else
				snbt.append(value).append(value instanceof Double ? "d" : "b");
		}
		return snbt.append('}').toString();
	}

	// quoted with the quote mark that the string does not hold first, so JSON text needs no escapes
	private static String quote(String value) {
		int first = value.replace('\'', '"').indexOf('"');
		char quote = first >= 0 && value.charAt(first) == '"' ? '\'' : '"';
		return quote + value.replace("\\", "\\\\").replace("" + quote, "\\" + quote) + quote;
	}
}
