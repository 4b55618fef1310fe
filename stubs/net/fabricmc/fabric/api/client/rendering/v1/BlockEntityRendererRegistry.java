// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class BlockEntityRendererRegistry {
	public static final Map<Object, BlockEntityRendererProvider> PROVIDERS = new HashMap<>();

	public static <E, S> void register(Object type, BlockEntityRendererProvider<E, S> provider) { PROVIDERS.put(type, provider); }
}
