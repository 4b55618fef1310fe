// Minecraft stand-in.
package net.minecraft.core;

/**
 * Only the horizontal four exist here; the game's enum also has DOWN and UP.
 */
public enum Direction {
	NORTH, SOUTH, WEST, EAST;

	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
}
