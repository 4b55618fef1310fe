/*
 * Turns a server player's death into a gravestone holding their inventory, and controls who may
 * break it. On death, createGravestone finds a free spot near the player and places a normal or
 * desert gravestone. It then hands the block entity copies of every slot and empties the
 * inventory. On a break attempt, handleGravestoneBreak lets through only the owner, a creative
 * player or an admin-level player. That player gets the stored items, and the block is removed
 * directly while the normal break is cancelled. register must run at startup for either handler to
 * fire.
 */
package cyvador.gravestones.event;

import cyvador.gravestones.block.GravestoneBlock;
import cyvador.gravestones.block.GravestoneBlockEntity;
import cyvador.gravestones.registry.ModBlocks;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class GravestoneEvents {
	private GravestoneEvents() {
	}

	public static void register() {
		ServerPlayerEvents.ALLOW_DEATH.register(GravestoneEvents::createGravestone);
		PlayerBlockBreakEvents.BEFORE.register(GravestoneEvents::handleGravestoneBreak);
	}

	/**
	 * Always returns true, so the death itself is never cancelled, and every early return leaves
	 * the inventory untouched. No gravestone is made when no free spot is found or the inventory
	 * is empty. The same applies when the player holds a totem of undying against damage that does
	 * not bypass invulnerability.
	 */
	private static boolean createGravestone(ServerPlayer player, DamageSource source, float damageAmount) {
		ServerLevel level = player.level();
		BlockPos pos = findPlacementPos(level, player.blockPosition());

		if (pos == null || isInventoryEmpty(player.getInventory()) || (player.isHolding(Items.TOTEM_OF_UNDYING) && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))) {
			return true;
		}

		// The facing is the opposite of the player's direction, so the stone's front points back
		// at the player.
		BlockState state = selectGravestoneBlock(level, pos).defaultBlockState().setValue(GravestoneBlock.FACING, player.getDirection().getOpposite());
		if (!level.setBlockAndUpdate(pos, state)) {
			return true;
		}

		// Owner and item copies are stored before the inventory is cleared. If the placed block
		// has no gravestone entity, the block is removed again and the inventory is kept.
		if (level.getBlockEntity(pos) instanceof GravestoneBlockEntity gravestone) {
			gravestone.setOwner(player.getUUID(), player.getScoreboardName());
			gravestone.setItems(copyInventory(player.getInventory()));

			player.getInventory().clearContent();
			playSpawnEffects(level, pos, state);
			player.sendSystemMessage(Component.literal("Your gravestone spawned at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ() + " in " + level.dimension().identifier() + "."));
		} else {
			level.removeBlock(pos, false);
		}

		return true;
	}

	/**
	 * Returning false cancels the normal break in both branches below. On the allowed branch the
	 * block is removed directly once the items are handed over. A block without a gravestone
	 * entity, or a gravestone with no owner, breaks as usual.
	 */
	private static boolean handleGravestoneBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity) {
		if (!(blockEntity instanceof GravestoneBlockEntity gravestone)) {
			return true;
		}

		if (!gravestone.hasOwner()) {
			return true;
		}

		if (canOverride(player) || gravestone.isOwner(player.getUUID())) {
			if (!level.isClientSide()) {
				for (ItemStack stack : gravestone.takeItems()) {
					if (!stack.isEmpty()) {
						ItemStack remaining = stack.copy();
						// add may keep part of the stack in remaining when the inventory is full.
						// That leftover is dropped at the player rather than lost.
						if (!player.getInventory().add(remaining) && !remaining.isEmpty()) {
							player.drop(remaining, false);
						}
					}
				}

				playBreakEffects((ServerLevel) level, pos, state);
				level.removeBlock(pos, false);
			}
			return false;
		}

		// The refusal message is sent only on the server side. The break stays cancelled for
		// everyone who is neither the owner nor allowed to override.
		if (!level.isClientSide()) {
			player.sendSystemMessage(Component.literal("Nur der Besitzer kann diesen Grabstein abbauen."));
		}
		return false;
	}

	private static GravestoneBlock selectGravestoneBlock(ServerLevel level, BlockPos pos) {
		return isDryBiome(level, pos) ? ModBlocks.DESERT_GRAVESTONE : ModBlocks.GRAVESTONE;
	}

	/**
	 * The desert, the three badlands variants and the three savanna biomes select the desert
	 * gravestone.
	 */
	private static boolean isDryBiome(ServerLevel level, BlockPos pos) {
		return level.getBiome(pos).is(Biomes.DESERT)
			|| level.getBiome(pos).is(Biomes.BADLANDS)
			|| level.getBiome(pos).is(Biomes.ERODED_BADLANDS)
			|| level.getBiome(pos).is(Biomes.WOODED_BADLANDS)
			|| level.getBiome(pos).is(Biomes.SAVANNA)
			|| level.getBiome(pos).is(Biomes.SAVANNA_PLATEAU)
			|| level.getBiome(pos).is(Biomes.WINDSWEPT_SAVANNA);
	}

	/**
	 * Creative mode, or admin or owner command permission, allows breaking someone else's
	 * gravestone.
	 */
	private static boolean canOverride(Player player) {
		return player.isCreative() || player.permissions().hasPermission(Permissions.COMMANDS_ADMIN) || player.permissions().hasPermission(Permissions.COMMANDS_OWNER);
	}

	/**
	 * Effects are centred on the block at height 0.55. A desert stone uses sand particles and
	 * sounds and 26 block particles instead of 12.
	 */
	private static void playSpawnEffects(ServerLevel level, BlockPos pos, BlockState state) {
		double x = pos.getX() + 0.5;
		double y = pos.getY() + 0.55;
		double z = pos.getZ() + 0.5;
		BlockState particleState = state.is(ModBlocks.DESERT_GRAVESTONE) ? Blocks.SAND.defaultBlockState() : state;
		level.playSound(null, pos, state.is(ModBlocks.DESERT_GRAVESTONE) ? SoundEvents.SAND_PLACE : SoundEvents.STONE_PLACE, SoundSource.BLOCKS, 0.9F, state.is(ModBlocks.DESERT_GRAVESTONE) ? 0.75F : 0.8F);
		level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, particleState), x, y, z, state.is(ModBlocks.DESERT_GRAVESTONE) ? 26 : 12, 0.34, 0.16, 0.34, 0.045);
		level.sendParticles(ParticleTypes.SMOKE, x, y + 0.15, z, 10, 0.22, 0.25, 0.22, 0.01);
		level.sendParticles(ParticleTypes.POOF, x, y, z, 6, 0.2, 0.2, 0.2, 0.02);
	}

	private static void playBreakEffects(ServerLevel level, BlockPos pos, BlockState state) {
		double x = pos.getX() + 0.5;
		double y = pos.getY() + 0.55;
		double z = pos.getZ() + 0.5;
		BlockState particleState = state.is(ModBlocks.DESERT_GRAVESTONE) ? Blocks.SAND.defaultBlockState() : state;
		level.playSound(null, pos, state.is(ModBlocks.DESERT_GRAVESTONE) ? SoundEvents.SAND_BREAK : SoundEvents.STONE_BREAK, SoundSource.BLOCKS, 0.9F, state.is(ModBlocks.DESERT_GRAVESTONE) ? 0.8F : 0.85F);
		level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, particleState), x, y, z, state.is(ModBlocks.DESERT_GRAVESTONE) ? 32 : 18, 0.35, 0.28, 0.35, 0.04);
		level.sendParticles(ParticleTypes.POOF, x, y, z, state.is(ModBlocks.DESERT_GRAVESTONE) ? 12 : 8, 0.25, 0.25, 0.25, 0.02);
	}

	/**
	 * Returns null when no free spot is found, and createGravestone then skips the gravestone. A
	 * position below the world's minimum Y is first raised to that minimum. After the origin and
	 * the block above it, each radius r from 1 to 3 scans a (2r+1)-wide square at heights 0 to 2.
	 * For radius 1 the scan runs from offset (-1,0,-1) to (1,2,1), and inner cells are checked
	 * again at larger radii.
	 */
	private static BlockPos findPlacementPos(ServerLevel level, BlockPos origin) {
		if (origin.getY() < level.getMinY()) {
			origin = new BlockPos(origin.getX(), level.getMinY(), origin.getZ());
		}

		if (level.isEmptyBlock(origin)) {
			return origin;
		}

		if (level.isEmptyBlock(origin.above())) {
			return origin.above();
		}

		for (int radius = 1; radius <= 3; radius++) {
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					for (int y = 0; y <= 2; y++) {
						BlockPos candidate = origin.offset(x, y, z);
						if (!level.isOutsideBuildHeight(candidate) && level.isLoaded(candidate) && level.isEmptyBlock(candidate)) {
							return candidate;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Copies each slot into a list of the same size, so the stored stacks are separate from the
	 * inventory that is cleared afterwards.
	 */
	private static NonNullList<ItemStack> copyInventory(Inventory inventory) {
		NonNullList<ItemStack> items = NonNullList.withSize(inventory.getContainerSize(), ItemStack.EMPTY);
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			items.set(i, inventory.getItem(i).copy());
		}
		return items;
	}

	/**
	 * Returns true only when every slot is empty.
	 */
	private static boolean isInventoryEmpty(Inventory inventory) {
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			if (!inventory.getItem(i).isEmpty()) {
				return false;
			}
		}
		return true;
	}
}
