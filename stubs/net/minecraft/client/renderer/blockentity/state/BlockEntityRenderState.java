// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderState {
	public Object blockPos;
	public int lightCoords;

	public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state, Object crumblingOverlay) {
		// Only blockPos is set here; the game also fills lightCoords and the other base fields.
		state.blockPos = blockEntity.getBlockPos();
	}
}
