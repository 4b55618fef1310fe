/*
 * Creates the mod's two gravestone blocks, the block entity type both share, their block items and
 * a creative tab, then adds them all to the game's built-in registries. The blocks and entity type
 * are built as static fields when the class loads, while register() only hands those same
 * instances to the registries. Each block is registered before the BlockItem that wraps it.
 */
package cyvador.gravestones.registry;

import cyvador.gravestones.Gravestones;
import cyvador.gravestones.block.GravestoneBlock;
import cyvador.gravestones.block.GravestoneBlockEntity;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public final class ModBlocks {
	private ModBlocks() {
	}

	/**
	 * The block, its item and the block entity type all use the id "gravestone"; they do not
	 * collide because each lives in a different registry.
	 */
	public static final ResourceKey<Block> GRAVESTONE_KEY = ResourceKey.create(Registries.BLOCK, Gravestones.id("gravestone"));
	public static final ResourceKey<Item> GRAVESTONE_ITEM_KEY = ResourceKey.create(Registries.ITEM, Gravestones.id("gravestone"));
	public static final ResourceKey<Block> DESERT_GRAVESTONE_KEY = ResourceKey.create(Registries.BLOCK, Gravestones.id("desert_gravestone"));
	public static final ResourceKey<Item> DESERT_GRAVESTONE_ITEM_KEY = ResourceKey.create(Registries.ITEM, Gravestones.id("desert_gravestone"));
	public static final ResourceKey<CreativeModeTab> GRAVESTONES_TAB_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Gravestones.id("gravestones"));

	/**
	 * A 0.45 hardness makes it quick to break, while 3,600,000 resistance keeps explosions from
	 * destroying it. PushReaction.BLOCK stops pistons from moving it, noOcclusion keeps it from
	 * hiding neighbouring faces, and noLootTable means breaking it yields no loot-table drop.
	 */
	public static final GravestoneBlock GRAVESTONE = new GravestoneBlock(BlockBehaviour.Properties.ofLegacyCopy(Blocks.STONE)
		.setId(GRAVESTONE_KEY)
		.sound(SoundType.STONE)
		.strength(0.45f, 3_600_000.0f)
		.pushReaction(PushReaction.BLOCK)
		.noOcclusion()
		.noLootTable());

	/**
	 * Same properties as GRAVESTONE except the key, so a change to one likely belongs in both.
	 */
	public static final GravestoneBlock DESERT_GRAVESTONE = new GravestoneBlock(BlockBehaviour.Properties.ofLegacyCopy(Blocks.STONE)
		.setId(DESERT_GRAVESTONE_KEY)
		.sound(SoundType.STONE)
		.strength(0.45f, 3_600_000.0f)
		.pushReaction(PushReaction.BLOCK)
		.noOcclusion()
		.noLootTable());

	/**
	 * Listing both blocks lets this single entity type be attached at positions holding either
	 * gravestone variant.
	 */
	public static final BlockEntityType<GravestoneBlockEntity> GRAVESTONE_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(GravestoneBlockEntity::new, GRAVESTONE, DESERT_GRAVESTONE).build();

	public static void register() {
		Registry.register(BuiltInRegistries.BLOCK, GRAVESTONE_KEY, GRAVESTONE);
		// useBlockDescriptionPrefix makes the item take its display name from the block's
		// translation key.
		Registry.register(BuiltInRegistries.ITEM, GRAVESTONE_ITEM_KEY, new BlockItem(GRAVESTONE, new Item.Properties().setId(GRAVESTONE_ITEM_KEY).useBlockDescriptionPrefix()));
		Registry.register(BuiltInRegistries.BLOCK, DESERT_GRAVESTONE_KEY, DESERT_GRAVESTONE);
		Registry.register(BuiltInRegistries.ITEM, DESERT_GRAVESTONE_ITEM_KEY, new BlockItem(DESERT_GRAVESTONE, new Item.Properties().setId(DESERT_GRAVESTONE_ITEM_KEY).useBlockDescriptionPrefix()));
		Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Gravestones.id("gravestone"), GRAVESTONE_BLOCK_ENTITY);
		// The icon is a supplier, so its ItemStack is only made when the tab is drawn.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, GRAVESTONES_TAB_KEY, FabricCreativeModeTab.builder()
			.title(Component.translatable("itemGroup.gravestones"))
			.icon(() -> new ItemStack(GRAVESTONE))
			.displayItems((context, output) -> {
				// PARENT_AND_SEARCH_TABS shows the stack both in this tab and in creative search
				// results.
				output.accept(new ItemStack(GRAVESTONE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
				output.accept(new ItemStack(DESERT_GRAVESTONE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			})
			.build());
	}
}
