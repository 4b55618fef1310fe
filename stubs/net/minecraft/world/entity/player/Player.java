// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.level.Level;

public class Player {
	public final List<String> messages = new ArrayList<>();
	public final List<Object> dropped = new ArrayList<>();
	public boolean creative;
	public Direction facing = Direction.NORTH;
	private final Permissions permissions = new Permissions();
	private final Inventory inventory = new Inventory();
	private final Level level;
	private final String name;
	private final BlockPos pos;

	public Player(Level level, String name, BlockPos pos) {
		this.level = level;
		this.name = name;
		this.pos = pos;
	}

	public Level level() { return level; }
	/**
	 * The UUID comes from the name here, so two players named alike count as one owner.
	 */
	public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public String getScoreboardName() { return name; }
	public BlockPos blockPosition() { return pos; }
	public Direction getDirection() { return facing; }
	public Inventory getInventory() { return inventory; }
	public boolean isHolding(Object item) { return inventory.getItem(0).item == item || inventory.getItem(40).item == item; }
	public boolean isCreative() { return creative; }
	public Permissions permissions() { return permissions; }
	public void sendSystemMessage(Component message) { messages.add(message.getString()); }
	/**
	 * Only records the stack; no item entity is spawned.
	 */
	public void drop(Object stack, boolean includeName) { dropped.add(stack); }
}
