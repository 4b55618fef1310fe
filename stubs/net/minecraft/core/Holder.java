// Minecraft stand-in.
package net.minecraft.core;

public record Holder(String id) {
	public boolean is(String other) { return id.equals(other); }
}
