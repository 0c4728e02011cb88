/*
 * Checks the four paint recipes through Game.craft, which takes the first matching recipe's result
 * and has the player take it from the grid. Paint is one byte per bucket, with a dye damage in
 * each four-bit half: 4 + (1 << 4) holds dyes 4 and 1, and RED has dye 1 in both halves. Each test
 * asserts the result and what the grid, inventory or world holds afterwards. Grid slots run row by
 * row from 0 to 8.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CraftingTest extends Game {
	/**
	 * BLUE, like RED, has the same dye in both halves, which the mixing test treats as a single
	 * colour.
	 */
	static final ItemStack SLIME = new ItemStack(Items.field_151123_aH), WATER = new ItemStack(Items.field_151131_as), SEEDS = new ItemStack(Items.field_151014_N), BLUE = bucket(4 + (4 << 4));

	static byte color(ItemStack stack) {
		return stack.func_77978_p().func_74771_c("color");
	}

	@Test
	public void dyesSlimeAndWaterMakeAPaintBucketThatUsesUpTheWater() {
		// The dyes fill the top row, the slime ball sits in the centre slot 4, and the water sits
		// in slot 7 below it.
		InventoryCrafting grid = grid(dye(4), dye(1), dye(4), null, SLIME.func_77946_l(), null, null, WATER.func_77946_l());
		ItemStack result = craft(grid);
		assertEquals(1, result.field_77994_a);
		assertEquals(4 + (1 << 4), color(result));
		assertTrue(result.func_77978_p().func_74764_b("cnv"));
		assertNull(grid.func_70301_a(7));
	}

	@Test
	public void aPaintBucketNeedsTwoAlikeDyesAndTheSlimeBall() {
		// The first grid has unlike corner dyes in slots 0 and 2; the second has no slime ball in
		// slot 4.
		assertNull(craft(grid(dye(4), dye(1), dye(2), null, SLIME, null, null, WATER)));
		assertNull(craft(grid(dye(4), dye(4), dye(2), null, null, null, null, WATER)));
	}

	@Test
	public void twoColoursMixIntoTwoBucketsAndTheSecondGoesToTheInventoryOrIsDropped() {
		// The two buckets sit in slots 0 and 2 here but in slots 0 and 1 below, so their place in
		// the grid does not matter.
		ItemStack result = craft(grid(bucket(RED), null, BLUE.func_77946_l()));
		assertEquals(1, result.field_77994_a);
		assertEquals(4 + (1 << 4), color(result));
		// With slot 0 free, the second bucket lands there.
		assertEquals(4 + (1 << 4), color(player.field_71071_by.field_70462_a[0]));

		// Now every main slot holds a dye and none is free, so the second bucket is dropped and
		// becomes the client world's first entity.
		Arrays.fill(player.field_71071_by.field_70462_a, dye(0));
		craft(grid(bucket(RED), BLUE.func_77946_l()));
		assertEquals(4 + (1 << 4), color(((EntityItem) client.field_72996_f.get(0)).func_92059_d()));
	}

	@Test
	public void onlyTwoDifferentSingleColoursMix() {
		// Two buckets of one colour give no result, and neither does a single colour with a mix.
		assertNull(craft(grid(bucket(RED), bucket(RED))));
		assertNull(craft(grid(bucket(RED), bucket(4 + (1 << 4)))));
	}

	@Test
	public void aColourAndThreeSeedsMakeGrassPaint() {
		InventoryCrafting grid = grid(bucket(RED), SEEDS, SEEDS, null, null, null, null, new ItemStack(Items.field_151014_N, 5));
		ItemStack result = craft(grid);
		// Red's dye 1 moves to the upper half, and the lower half becomes 0.
		assertEquals(1 << 4, color(result));
		assertTrue(result.func_77978_p().func_74764_b("cnv"));
		// seeds in the water bucket's slot are used up one by one, as anywhere else
		assertEquals(4, grid.func_70301_a(7).field_77994_a);
	}

	@Test
	public void grassPaintNeedsAColourOtherThanBlackAndThreeSeeds() {
		// A black bucket, dye 0 in both halves, is refused even with three seeds; red with only
		// two seeds is refused too.
		assertNull(craft(grid(bucket(0), SEEDS, SEEDS, SEEDS)));
		assertNull(craft(grid(bucket(RED), SEEDS, SEEDS)));
	}

	@Test
	public void anItemIsTintedWithTheBucketsColourAndTheBucketStaysWornByOne() {
		ItemStack bucket = bucket(RED);
		InventoryCrafting grid = grid(new ItemStack(Items.field_151055_y, 5), bucket);
		ItemStack result = craft(grid);
		assertEquals(1, result.field_77994_a);
		// Only one of the five sticks is tinted, and its tag records the bucket's paint byte
		// unchanged.
		assertEquals(RED, result.func_77978_p().func_74771_c("RColorFilter"));
		// The same bucket object stays in slot 1, worn by one use rather than used up.
		assertSame(bucket, grid.func_70301_a(1));
		assertEquals(1, bucket.field_77994_a);
		assertEquals(1, bucket.func_77960_j());
	}

	@Test
	public void neitherTheSameTintAgainNorABlockIsTinted() {
		ItemStack tinted = craft(grid(new ItemStack(Items.field_151055_y), bucket(RED)));
		// Tinting an already tinted stick again is refused, and so is tinting the item form of a
		// block.
		assertNull(craft(grid(tinted, bucket(RED))));
		assertNull(craft(grid(new ItemStack(new ItemBlock(Blocks.field_150348_b)), bucket(RED))));
	}
}
