// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private Component title;
	private Supplier<ItemStack> icon;
	private BiConsumer<Object, BiConsumer<ItemStack, TabVisibility>> generator;

	public CreativeModeTab title(Component title) { this.title = title; return this; }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
	public CreativeModeTab displayItems(BiConsumer<Object, BiConsumer<ItemStack, TabVisibility>> generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public Component getDisplayName() { return title; }
	public ItemStack getIconItem() { return icon.get(); }

	/**
	 * Calls the generator with null parameters and keeps every stack whatever its visibility.
	 */
	public List<ItemStack> buildContents() {
		List<ItemStack> items = new ArrayList<>();
		generator.accept(null, (stack, visibility) -> items.add(stack));
		return items;
	}

	public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
