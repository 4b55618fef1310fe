// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.world.phys.HitResult;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public HitResult hitResult;

	public static Minecraft getInstance() { return INSTANCE; }
}
