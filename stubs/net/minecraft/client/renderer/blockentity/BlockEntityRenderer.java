// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T, S> {
	S createRenderState();
	void extractRenderState(T blockEntity, S state, float tickProgress, Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay);
	void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
