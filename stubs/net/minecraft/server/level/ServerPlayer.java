// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name, BlockPos pos) { super(level, name, pos); }

	public ServerLevel level() { return (ServerLevel) super.level(); }
}
