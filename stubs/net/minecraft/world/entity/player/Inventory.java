// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.Collections;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final NonNullList<ItemStack> items = NonNullList.withSize(41, ItemStack.EMPTY);

	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public void clearContent() { Collections.fill(items, ItemStack.EMPTY); }

	/**
	 * Here every item stacks to 64 and leftovers may land in slots 36 to 40, unlike the game.
	 */
	public boolean add(ItemStack stack) {
		for (ItemStack slot : items) {
			if (!slot.isEmpty() && slot.item == stack.item) {
				int moved = Math.min(stack.count, 64 - slot.count);
				slot.count += moved;
				stack.count -= moved;
			}
		}
		int free = items.indexOf(ItemStack.EMPTY);
		if (!stack.isEmpty() && free >= 0) {
			items.set(free, stack.copy());
			stack.count = 0;
		}
		return stack.isEmpty();
	}
}
