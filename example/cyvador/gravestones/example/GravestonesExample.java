/*
 * Acts out the mod in one run: load starts both initializers, die fills Steve's inventory and
 * fires the death event, and breakBlock fires the break event, removing the block only when every
 * listener agrees. The gravestone is placed and emptied by the mod's listeners, not here. nameTags
 * drives the registered gravestone renderer and collects the name tags it submits. All of them act
 * on the same ServerLevel, and nameTags also reads the shared client hit result.
 */
package cyvador.gravestones.example;

import cyvador.gravestones.Gravestones;
import cyvador.gravestones.client.GravestonesClient;
import cyvador.gravestones.registry.ModBlocks;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.BlockHitResult;

// Plays the loader, then the game, whose only items are the mod's.
public class GravestonesExample {
	public static void main(String[] args) {
		load();
		ServerLevel level = new ServerLevel("plains");
		BlockPos pos = new BlockPos(10, 64, -3);
		// Steve gets 1 gravestone in slot 0 and 2 desert gravestones in slot 2; Alex stands at the
		// same spot but owns no grave.
		ServerPlayer steve = die(level, pos, ModBlocks.GRAVESTONE.asItem(), ModBlocks.DESERT_GRAVESTONE.asItem()), alex = new ServerPlayer(level, "Alex", pos);
		// The name tag shows only over the targeted gravestone, so the hit result is set before
		// nameTags runs.
		Minecraft.getInstance().hitResult = new BlockHitResult(pos);
		System.out.println(steve.messages + " " + level.getBlockState(pos).getBlock().asItem() + " tagged " + nameTags(level, pos));
		breakBlock(alex, pos);
		breakBlock(steve, pos);
		System.out.println(alex.messages + " Steve got back " + steve.getInventory().getItem(0) + ", " + steve.getInventory().getItem(1));
	}

	// In fabric.mod.json's order.
	public static void load() {
		new Gravestones().onInitialize();
		new GravestonesClient().onInitializeClient();
	}

	// Steve dies with i + 1 of item i in slot 2i; null if cancelled.
	public static ServerPlayer die(ServerLevel level, BlockPos pos, Item... items) {
		ServerPlayer steve = new ServerPlayer(level, "Steve", pos);
		for (int i = 0; i < items.length; i++) {
			steve.getInventory().setItem(2 * i, new ItemStack(items[i], i + 1));
		}
		// Only a death below the level's minimum Y, such as y -99 under -64, carries the
		// bypasses-invulnerability tag.
		return ServerPlayerEvents.ALLOW_DEATH.invoker().allowDeath(steve, new DamageSource(pos.getY() < level.getMinY() ? List.of(DamageTypeTags.BYPASSES_INVULNERABILITY) : List.of()), 20) ? steve : null;
	}

	// The game breaks it only if every listener allows it.
	public static boolean breakBlock(ServerPlayer player, BlockPos pos) {
		ServerLevel level = player.level();
		boolean allowed = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, player, pos, level.getBlockState(pos), level.getBlockEntity(pos));
		if (allowed) {
			level.removeBlock(pos, false);
		}
		return allowed;
	}

	public static List<String> nameTags(ServerLevel level, BlockPos pos) {
		List<String> tags = new ArrayList<>();
		// The context here and the pose stack, camera position, overlay and camera below are all
		// passed as null.
		var renderer = BlockEntityRendererRegistry.PROVIDERS.get(ModBlocks.GRAVESTONE_BLOCK_ENTITY).create(null);
		var state = renderer.createRenderState();
		renderer.extractRenderState(level.getBlockEntity(pos), state, 0, null, null);
		renderer.submit(state, null, (poses, offset, y, text, seeThrough, light, camera) -> tags.add(text.getString() + " " + offset), null);
		return tags;
	}
}
