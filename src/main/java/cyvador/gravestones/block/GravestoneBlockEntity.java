/*
 * Holds a gravestone's owner, shown name and stored inventory; takeItems hands the items out once
 * and leaves an empty list behind.
 */
package cyvador.gravestones.block;

import cyvador.gravestones.registry.ModBlocks;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GravestoneBlockEntity extends BlockEntity {
	private UUID owner;
	private String ownerName;
	/**
	 * Starts null, so takeItems before any setItems returns null.
	 */
	private NonNullList<ItemStack> items;

	public GravestoneBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlocks.GRAVESTONE_BLOCK_ENTITY, pos, state);
	}

	public void setOwner(UUID owner, String ownerName) {
		this.owner = owner;
		this.ownerName = ownerName;
	}

	public boolean hasOwner() {
		return owner != null;
	}

	public boolean isOwner(UUID uuid) {
		// An ownerless entity gives false; a null uuid throws.
		return uuid.equals(owner);
	}

	public boolean hasOwnerName() {
		return ownerName != null;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setItems(NonNullList<ItemStack> items) {
		this.items = items;
	}

	public NonNullList<ItemStack> takeItems() {
		NonNullList<ItemStack> taken = items;
		// Swapping in an empty list means a second takeItems gets nothing, so the items cannot be
		// handed out twice.
		items = NonNullList.withSize(0, ItemStack.EMPTY);
		return taken;
	}
}
