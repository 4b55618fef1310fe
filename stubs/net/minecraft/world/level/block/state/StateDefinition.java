// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class StateDefinition<O, S> {
	public static class Builder<O, S> extends HashMap<Object, Object> {
		public void add(EnumProperty<?> property) { put(property, property.values().get(0)); }
	}
}
