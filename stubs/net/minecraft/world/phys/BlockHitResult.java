// Minecraft stand-in.
package net.minecraft.world.phys;

public record BlockHitResult(Object getBlockPos) implements HitResult {
	public Type getType() { return Type.BLOCK; }
}
