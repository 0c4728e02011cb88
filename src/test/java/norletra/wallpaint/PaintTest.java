/*
 * Checks painting with the brush. A right click on a face records it in the chunk's entry on both
 * sides and wears the brush and the bucket, and a second stroke turns the face from tinted to
 * solid. An entry holds x, y, z and two ints, each with a flag bit per face and four colour bits
 * per face starting at bit 6 + 4 * side. The file also checks what a dedicated server refuses, the
 * size check on an update message, and the scraper.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

public class PaintTest extends Game {
	// the top face, flagged and tinted, in red: 15 - 1 from bit 6 + 4 * 1
	static final int[] TOP = {X, Y, Z, 2 + (14 << 10), 2 + (14 << 10)}, NORTH = {X, Y, Z, 4 + (14 << 14), 4 + (14 << 14)};

	@Before
	public void holdBrush() {
		// Each test starts with the block placed, the brush in slot 0 and a red bucket in slot 1.
		holdBrush(Blocks.field_150348_b, RED);
	}

	@Test
	public void aStrokePaintsTheFaceOnBothSidesAndWearsTheBrushAndTheBucket() {
		assertTrue(click(1));
		assertArrayEquals(TOP, entry(client));
		assertArrayEquals(TOP, entry(server));
		// The client world records the painted block's position as marked.
		assertEquals(Arrays.asList(X + " " + Y + " " + Z), client.marked);
		ItemStack brush = serverPlayer.field_71071_by.field_70462_a[0], bucket = serverPlayer.field_71071_by.field_70462_a[1];
		assertEquals(1, brush.func_77960_j());
		assertEquals(1, bucket.func_77960_j());
		assertEquals(RED, brush.func_77978_p().func_74771_c("color"));
	}

	@Test
	public void aSecondStrokeOfTheSameColourMakesATintedFaceSolid() {
		click(1);
		click(1);
		// The second stroke clears the face's flag from the last int, which makes the face solid.
		assertArrayEquals(new int[] {X, Y, Z, 2 + (14 << 10), 14 << 10}, entry(server));
	}

	@Test
	public void withoutABucketNothingHappens() {
		// With slot 1 empty, the click reports false and neither side gains an entry.
		give(1, null);
		assertFalse(click(1));
		assertNull(entry(client));
		assertNull(entry(server));
	}

	@Test
	public void aUsedUpBucketBecomesAnEmptyBucket() {
		ItemStack bucket = bucket(RED);
		// The bucket starts at damage 80 with red's tag on both sides, and one stroke leaves a
		// plain bucket in slot 1.
		give(1, new ItemStack(WallPaint.paintBucket, 1, 80));
		serverPlayer.field_71071_by.field_70462_a[1].func_77982_d(bucket.field_77990_d);
		player.field_71071_by.field_70462_a[1].func_77982_d(bucket.field_77990_d);
		click(1);
		assertSame(Items.field_151133_ar, serverPlayer.field_71071_by.field_70462_a[1].func_77973_b());
	}

	@Test
	public void aDedicatedServerTakesStrokesOnlyFromNearPlayersWithABrushAndSendsThemToItsClients() {
		join(false);
		// join(false) makes new worlds, so the block and the items have to be placed again.
		holdBrush();
		// 11 blocks away: the distance squared must be under 121
		serverPlayer.field_70165_t = X + 11;
		serverPlayer.field_70163_u = Y;
		serverPlayer.field_70161_v = Z;
		// 11 * 11 = 121 is not under 121, so this stroke is dropped.
		click(1);
		assertNull(entry(server));
		// Back at x 0 the distance squared is 2 * 2 = 4, but slot 0 holds no brush, so this stroke
		// is dropped too.
		serverPlayer.field_70165_t = 0;
		serverPlayer.field_71071_by.func_70299_a(0, null);
		click(2);
		assertNull(entry(server));
		serverPlayer.field_71071_by.func_70299_a(0, new ItemStack(WallPaint.brush));
		// a bucket slot past the inventory
		WallPaint.network.sendToServer(new WallPaintMessage.UpdateSend(NORTH.clone(), 36));
		assertNull(entry(server));
		// Sending clones keeps the messages from sharing the constant they are compared with. Slot
		// 1 holds the bucket, so the server applies the update and sends it on to the client.
		WallPaint.network.sendToServer(new WallPaintMessage.UpdateSend(NORTH.clone(), 1));
		assertArrayEquals(NORTH, entry(server));
		assertArrayEquals(NORTH, entry(client));
	}

	@Test
	public void anUpdateNamingMoreIntsThanItHoldsIsRefusedBeforeItsArrayIsMade() {
		ByteBuf buf = Unpooled.buffer().writeInt(Integer.MAX_VALUE).writeInt(1);
		// Only 4 bytes remain after the length, room for one int, so the huge length throws before
		// the array is made.
		assertThrows(IndexOutOfBoundsException.class, () -> new WallPaintMessage.UpdateSend().fromBytes(buf));
	}

	@Test
	public void theScraperClearsAFaceOnBothSidesAndTheEntryGoesWithItsLastFace() {
		click(1);
		click(2);
		give(0, new ItemStack(WallPaint.scraper));
		// Scraping the top leaves the north face. Scraping north, the last face, removes the whole
		// entry.
		click(1);
		assertArrayEquals(NORTH, entry(client));
		assertArrayEquals(NORTH, entry(server));
		click(2);
		assertNull(entry(client));
		assertNull(entry(server));
	}
}
