// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public final Item item;
	public int count;

	public ItemStack(Block block) { this(block.asItem(), 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() { return item == null || count <= 0; }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	public String toString() { return count + " " + item; }
}
