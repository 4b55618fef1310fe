// Minecraft stand-in.
package net.minecraft.tags;

public class DamageTypeTags {
	public static final String BYPASSES_INVULNERABILITY = "bypasses_invulnerability";
}
