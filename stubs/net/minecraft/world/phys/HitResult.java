// Minecraft stand-in.
package net.minecraft.world.phys;

public interface HitResult {
	Type getType();

	/**
	 * Only BLOCK exists here; the game also has MISS and ENTITY.
	 */
	enum Type { BLOCK }
}
