// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> entries = new HashMap<>();

	/**
	 * A repeated id overwrites here. Minecraft's registry throws on a duplicate key.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Object key, T value) {
		registry.entries.put(key instanceof ResourceKey<?> resourceKey ? resourceKey.identifier() : (Identifier) key, value);
		return value;
	}

	public T getValue(Identifier id) { return entries.get(id); }
}
