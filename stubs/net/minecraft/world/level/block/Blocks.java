// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = new Block(new Properties()), STONE = new Block(new Properties()), SAND = new Block(new Properties());
}
