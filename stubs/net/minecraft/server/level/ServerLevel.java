// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(String biome) { super(biome); }

	/**
	 * Only prints the count here; nothing is sent to players.
	 */
	public void sendParticles(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println(count + " particles");
	}
}
