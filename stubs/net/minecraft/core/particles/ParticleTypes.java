// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String BLOCK = "block", SMOKE = "smoke", POOF = "poof";
}
