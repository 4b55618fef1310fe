// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;

public class BuiltInRegistries {
	public static final Registry<Object> BLOCK = new Registry<>(), ITEM = new Registry<>(), BLOCK_ENTITY_TYPE = new Registry<>();
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
