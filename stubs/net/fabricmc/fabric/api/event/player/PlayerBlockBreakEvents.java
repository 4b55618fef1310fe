// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerBlockBreakEvents {
	public static final Event<Before> BEFORE = new Event<>(listeners -> (level, player, pos, state, entity) -> listeners.stream().allMatch(l -> l.beforeBlockBreak(level, player, pos, state, entity)));

	public interface Before {
		boolean beforeBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity);
	}
}
