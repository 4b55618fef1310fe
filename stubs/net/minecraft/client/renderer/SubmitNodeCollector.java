// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.network.chat.Component;

public interface SubmitNodeCollector {
	void submitNameTag(Object poseStack, Object offset, int y, Component text, boolean seeThrough, int lightCoords, Object camera);
}
