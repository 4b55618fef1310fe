// Minecraft stand-in.
package net.minecraft.world.level.biome;

public class Biomes {
	public static final String DESERT = "desert", BADLANDS = "badlands", ERODED_BADLANDS = "eroded_badlands", WOODED_BADLANDS = "wooded_badlands", SAVANNA = "savanna", SAVANNA_PLATEAU = "savanna_plateau", WINDSWEPT_SAVANNA = "windswept_savanna";
}
