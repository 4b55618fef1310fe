/*
 * Client entry point. It attaches the gravestone name-tag renderer to the gravestone block entity
 * type, so a hovered gravestone shows its owner's name.
 */
package cyvador.gravestones.client;

import cyvador.gravestones.client.render.GravestoneBlockEntityRenderer;
import cyvador.gravestones.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;

public class GravestonesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockEntityRendererRegistry.register(ModBlocks.GRAVESTONE_BLOCK_ENTITY, GravestoneBlockEntityRenderer::new);
	}
}
