// Minecraft stand-in.
package net.minecraft.client.renderer.feature;

public interface ModelFeatureRenderer {
	class CrumblingOverlay {
	}
}
