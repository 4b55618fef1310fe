// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class FabricBlockEntityTypeBuilder<T> {
	/**
	 * The factory and blocks are ignored here; Fabric's builder keeps both for the type.
	 */
	public static <P, S, T> FabricBlockEntityTypeBuilder<T> create(BiFunction<P, S, T> factory, Object... blocks) { return new FabricBlockEntityTypeBuilder<>(); }
	public BlockEntityType<T> build() { return new BlockEntityType<>(); }
}
