// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.List;

public record DamageSource(List<String> tags) {
	public boolean is(String tag) { return tags.contains(tag); }
}
