// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
	private final BlockPos pos;

	public BlockEntity(Object type, BlockPos pos, Object state) { this.pos = pos; }
	public BlockPos getBlockPos() { return pos; }
}
