// Minecraft stand-in.
package net.minecraft.core.particles;

public record BlockParticleOption(String type, Object state) {
}
