// Fabric API stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class ServerPlayerEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(listeners -> (player, source, amount) -> listeners.stream().allMatch(l -> l.allowDeath(player, source, amount)));

	public interface AllowDeath {
		boolean allowDeath(ServerPlayer player, DamageSource source, float damageAmount);
	}
}
