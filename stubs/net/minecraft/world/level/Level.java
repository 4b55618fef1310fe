// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final String biome;

	public Level(String biome) { this.biome = biome; }

	public boolean isClientSide() { return !(this instanceof ServerLevel); }
	public ResourceKey<Level> dimension() { return new ResourceKey<>(new Identifier("minecraft", "overworld")); }
	/**
	 * Every position reports the one biome given to the constructor.
	 */
	public Holder getBiome(BlockPos pos) { return new Holder(biome); }
	/**
	 * Fixed at -64 here, as is the top limit of 320, whatever the dimension.
	 */
	public int getMinY() { return -64; }
	public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < getMinY() || pos.getY() >= 320; }
	public boolean isLoaded(BlockPos pos) { return true; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).is(Blocks.AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		states.put(pos, state);
		blockEntities.put(pos, state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null);
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean moved) {
		blockEntities.remove(pos);
		return states.remove(pos) != null;
	}

	public void playSound(Object player, BlockPos pos, String sound, Object source, float volume, float pitch) { System.out.println("sound " + sound); }
}
