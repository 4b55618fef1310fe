// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record EnumProperty<T>(String name, List<T> values) {
	@SafeVarargs
	public static <T> EnumProperty<T> create(String name, Class<T> type, T... values) { return new EnumProperty<>(name, List.of(values)); }
}
