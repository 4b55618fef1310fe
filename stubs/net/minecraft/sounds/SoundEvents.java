// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String STONE_PLACE = "block.stone.place", STONE_BREAK = "block.stone.break", SAND_PLACE = "block.sand.place", SAND_BREAK = "block.sand.break";
}
