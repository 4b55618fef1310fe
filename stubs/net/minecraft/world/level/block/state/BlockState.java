// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block getBlock, Map<Object, Object> values) {
	public boolean is(Block block) { return getBlock == block; }
	/**
	 * A missing property gives null here; the game throws.
	 */
	public <T> T getValue(EnumProperty<T> property) { return (T) values.get(property); }

	public <T> BlockState setValue(EnumProperty<T> property, T value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException(property.name());
		}
		Map<Object, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(getBlock, changed);
	}
}
