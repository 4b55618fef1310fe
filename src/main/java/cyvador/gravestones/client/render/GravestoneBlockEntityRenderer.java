/*
 * Draws a floating name tag above a gravestone, but only while the local player's crosshair is on
 * that block. On each frame, extractRenderState copies the owner's name into a State. submit then
 * reads only that State and skips blocks whose name is blank.
 */
package cyvador.gravestones.client.render;

import cyvador.gravestones.block.GravestoneBlockEntity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GravestoneBlockEntityRenderer implements BlockEntityRenderer<GravestoneBlockEntity, GravestoneBlockEntityRenderer.State> {
	/**
	 * The tag is anchored relative to the block's corner: centred horizontally and 1.25 blocks up,
	 * just above a full block.
	 */
	private static final Vec3 NAME_TAG_OFFSET = new Vec3(0.5, 1.25, 0.5);

	public GravestoneBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public State createRenderState() {
		return new State();
	}

	@Override
	public void extractRenderState(GravestoneBlockEntity blockEntity, State state, float tickProgress, Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
		BlockEntityRenderState.extractBase(blockEntity, state, crumblingOverlay);
		// A gravestone without an owner name stores an empty string, which submit treats the same
		// as no name.
		state.ownerName = blockEntity.hasOwnerName() ? blockEntity.getOwnerName() : "";
	}

	@Override
	public void submit(State state, PoseStack matrices, SubmitNodeCollector collector, CameraRenderState cameraState) {
		if (state.ownerName == null || state.ownerName.isBlank()) {
			return;
		}

		// The position compared against the crosshair target comes from the base state that
		// extractBase filled in.
		if (!isHovered(state)) {
			return;
		}

		// The label is the owner's name followed by a possessive suffix, lit with the light level
		// captured for the block.
		collector.submitNameTag(matrices, NAME_TAG_OFFSET, 0, Component.literal(state.ownerName + "'s Gravestone"), true, state.lightCoords, cameraState);
	}

	private static boolean isHovered(State state) {
		// Reads the client's current crosshair target; only a block hit at exactly this
		// gravestone's position counts.
		Minecraft minecraft = Minecraft.getInstance();
		return minecraft.hitResult != null
			&& minecraft.hitResult.getType() == HitResult.Type.BLOCK
			&& ((BlockHitResult) minecraft.hitResult).getBlockPos().equals(state.blockPos);
	}

	/**
	 * Per-frame snapshot handed from extraction to submit. ownerName defaults to empty, so a fresh
	 * state draws nothing.
	 */
	public static class State extends BlockEntityRenderState {
		public String ownerName = "";
	}
}
