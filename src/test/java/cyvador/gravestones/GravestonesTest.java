/*
 * Checks the mod through the example's helpers: registration and the creative tab, what a death
 * leaves and where, who may break a gravestone and what they get, and when its name tag shows.
 * load runs once, and each test gets a new plains level, so only registries and listeners carry
 * over.
 */
package cyvador.gravestones;

import static cyvador.gravestones.example.GravestonesExample.*;
import static org.junit.jupiter.api.Assertions.*;

import cyvador.gravestones.block.*;
import cyvador.gravestones.registry.ModBlocks;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class GravestonesTest {
	static {
		// Listeners live in static event lists, so loading once per class keeps one each; loading
		// per test would stack duplicates.
		load();
	}

	final Item plain = ModBlocks.GRAVESTONE.asItem(), desert = ModBlocks.DESERT_GRAVESTONE.asItem();
	final BlockPos pos = new BlockPos(3, 64, 5);
	final ServerLevel level = new ServerLevel("plains");

	@Test
	void loadingRegistersAllAndTheTabListsBothGravestones() {
		assertSame(ModBlocks.DESERT_GRAVESTONE, BuiltInRegistries.BLOCK.getValue(Gravestones.id("desert_gravestone")));
		assertSame(plain, BuiltInRegistries.ITEM.getValue(Gravestones.id("gravestone")));
		assertSame(ModBlocks.GRAVESTONE_BLOCK_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Gravestones.id("gravestone")));
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Gravestones.id("gravestones"));
		assertEquals("itemGroup.gravestones 1 gravestones:gravestone [1 gravestones:gravestone, 1 gravestones:desert_gravestone]", tab.getDisplayName().getString() + " " + tab.getIconItem() + " " + tab.buildContents());
	}

	@Test
	void deathLeavesAGravestoneHoldingTheInventory() {
		ServerPlayer steve = die(level, pos, plain, desert);
		// Steve faces NORTH by default and the gravestone faces the opposite way, SOUTH.
		assertEquals(Direction.SOUTH, level.getBlockState(pos).getValue(GravestoneBlock.FACING));
		List<ItemStack> items = ((GravestoneBlockEntity) level.getBlockEntity(pos)).takeItems();
		// The grave keeps all 41 slots in place, slot 1 staying empty, and Steve's own slot 2 is
		// emptied.
		assertEquals("41 [1 gravestones:gravestone, 0 null, 2 gravestones:desert_gravestone] 0 null [Your gravestone spawned at 3, 64, 5 in minecraft:overworld.]", items.size() + " " + items.subList(0, 3) + " " + steve.getInventory().getItem(2) + " " + steve.messages);
		// With a totem in slot 0, which counts as held, no second gravestone appears above the
		// first.
		die(level, pos, Items.TOTEM_OF_UNDYING);
		assertTrue(level.isEmptyBlock(pos.above()));
	}

	@Test
	void gravestoneGoesAboveAsideOrUpFromTheVoidInTheBiomesVariantOrNowhere() {
		ServerLevel dry = new ServerLevel("desert");
		dry.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
		for (BlockPos spot : List.of(pos.above(), pos.offset(-1, 0, -1), new BlockPos(0, -64, 0))) {
			// In turn: stone at pos sends the grave above, that spot being taken sends it aside to
			// (-1, 0, -1), and a void death at y -99 with a totem still gets one at -64.
			die(dry, spot.getY() < 0 ? new BlockPos(0, -99, 0) : pos, spot.getY() < 0 ? Items.TOTEM_OF_UNDYING : plain);
			assertSame(ModBlocks.DESERT_GRAVESTONE, dry.getBlockState(spot).getBlock());
		}
		die(level, pos);
		assertTrue(level.isEmptyBlock(pos));
		for (int i = 0; i < 147; i++) {
			// Fills a 7 by 7 by 3 box around pos: x and z offsets run -3 to 3, y 0 to 2, e.g. i =
			// 146 gives (3, 2, 3).
			level.setBlockAndUpdate(pos.offset(i % 7 - 3, i / 49, i / 7 % 7 - 3), Blocks.STONE.defaultBlockState());
		}
		ServerPlayer steve = die(level, pos, plain);
		// With no free spot the death still goes ahead, but the stone stays in slot 0 and no
		// message is sent.
		assertEquals("1 gravestones:gravestone []", steve.getInventory().getItem(0) + " " + steve.messages);
	}

	@Test
	void ownerGetsTheItemsBackAndWhatDoesNotFitIsDropped() {
		ServerPlayer steve = die(level, pos, plain, desert);
		for (int i = 0; i < 41; i++) {
			steve.getInventory().setItem(i, new ItemStack(i < 40 ? plain : desert, 63));
		}
		// breakBlock returns false yet the block is gone, so the listener removes it; 1 stone tops
		// slot 0 up to 64, while of 2 desert stones one fills slot 40 and one is dropped.
		assertFalse(breakBlock(steve, pos));
		assertTrue(level.isEmptyBlock(pos));
		assertEquals("64 gravestones:gravestone 64 gravestones:desert_gravestone [1 gravestones:desert_gravestone]", steve.getInventory().getItem(0) + " " + steve.getInventory().getItem(40) + " " + steve.dropped);
	}

	@Test
	void othersAreRefusedUnlessCreativeOrAdminAndUnownedOnesBreakAsUsualWithoutATag() {
		ServerPlayer alex = new ServerPlayer(level, "Alex", pos);
		die(level, pos, plain);
		assertFalse(breakBlock(alex, pos));
		assertEquals("[Nur der Besitzer kann diesen Grabstein abbauen.]", alex.messages.toString());
		alex.creative = true;
		breakBlock(alex, pos);
		ServerPlayer admin = new ServerPlayer(level, "Admin", pos);
		admin.permissions().add("commands.admin");
		die(level, pos, desert);
		breakBlock(admin, pos);
		assertEquals("1 gravestones:gravestone 1 gravestones:desert_gravestone", alex.getInventory().getItem(0) + " " + admin.getInventory().getItem(0));
		level.setBlockAndUpdate(pos, ModBlocks.GRAVESTONE.defaultBlockState());
		Minecraft.getInstance().hitResult = new BlockHitResult(pos);
		// A gravestone placed without a death has no owner, so it shows no name tag and breaks
		// normally.
		assertEquals(List.of(), nameTags(level, pos));
		assertTrue(breakBlock(alex, pos));
	}

	@Test
	void nameTagShowsOnlyOverTheTargetedGravestone() {
		die(level, pos, plain);
		for (BlockPos target : new BlockPos[] {pos, pos.above(), null}) {
			Minecraft.getInstance().hitResult = target == null ? null : new BlockHitResult(target);
			// target == pos compares references; only the first entry is the field itself,
			// pos.above() being a new record.
			assertEquals(target == pos ? "[Steve's Gravestone Vec3[x=0.5, y=1.25, z=0.5]]" : "[]", nameTags(level, pos).toString());
		}
	}
}
