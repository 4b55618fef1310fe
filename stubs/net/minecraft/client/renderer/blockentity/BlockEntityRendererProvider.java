// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T, S> {
	BlockEntityRenderer<T, S> create(Context context);

	class Context {
	}
}
