/*
 * Mod entry point. At startup it registers the blocks before the death and break handlers that use
 * them, then logs once. id builds identifiers in the mod's own namespace.
 */
package cyvador.gravestones;

import cyvador.gravestones.event.GravestoneEvents;
import cyvador.gravestones.registry.ModBlocks;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Gravestones implements ModInitializer {
	public static final String MOD_ID = "gravestones";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModBlocks.register();
		GravestoneEvents.register();
		LOGGER.info("Gravestones initialized");
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
