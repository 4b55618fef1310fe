// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
	public static <T> ResourceKey<T> create(String registry, Identifier id) { return new ResourceKey<>(id); }
}
