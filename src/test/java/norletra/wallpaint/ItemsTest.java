/*
 * Checks how the three items look on the client: the colours and icons of their layers, the
 * tooltip lines a bucket shows, the buckets each creative tab lists, the name keys the language
 * file must cover, and the textures the two atlases register. Expected colours are dye colours,
 * such as 0xB3312C for red.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.junit.Test;

public class ItemsTest extends Game {
	// dyes 4 (blue) and 1 (red), mixed
	static final int MIX = 4 + (1 << 4), GRASS = 1 << 4;

	static List<String> tooltip(int color) {
		List<String> lines = new ArrayList<String>();
		// No player is passed and the advanced flag is off, so only the paint decides the lines.
		WallPaint.paintBucket.func_77624_a(bucket(color), null, lines, false);
		return lines;
	}

	static int buckets(CreativeTabs tab) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// The tab fills the list with every stack it shows, and only paint buckets are counted.
		tab.func_78018_a(stacks);
		int buckets = 0;
		for (ItemStack stack : stacks)
			if (stack.func_77973_b() == WallPaint.paintBucket)
				buckets++;
		return buckets;
	}

	@Test
	public void brushAndBucketDrawTheirOverlayInTheirPaintAndTheBucketNamesIt() {
		ItemStack brush = new ItemStack(WallPaint.brush);
		// An untagged brush draws its blank overlay.
		assertEquals("wallpaint:brush_blank", WallPaint.brush.getIcon(brush, 1).func_94215_i());
		// Once the brush has the red bucket's tag, layer 0 stays white and layer 1 takes red's
		// colour.
		brush.func_77982_d(bucket(RED).field_77990_d);
		assertEquals(0xFFFFFF, WallPaint.brush.func_82790_a(brush, 0));
		assertEquals(0xB3312C, WallPaint.brush.func_82790_a(brush, 1));
		assertEquals("wallpaint:brush_overlay", WallPaint.brush.getIcon(brush, 1).func_94215_i());
		// The mix of blue and red gets its own colour on the bucket's overlay layer.
		assertEquals(0xA2498E, WallPaint.paintBucket.func_82790_a(bucket(MIX), 1));
		assertEquals("wallpaint:bucket_overlay", WallPaint.paintBucket.getIcon(bucket(MIX), 1).func_94215_i());
		assertEquals("wallpaint:bucket_grass_overlay", WallPaint.paintBucket.getIcon(bucket(GRASS), 1).func_94215_i());

		// Tooltips name each dye of the paint, blue before red for the mix. Grass paint adds the
		// tall grass name after its colour.
		assertEquals(Arrays.asList("item.fireworksCharge.red"), tooltip(RED));
		assertEquals(Arrays.asList("item.fireworksCharge.blue", "item.fireworksCharge.red"), tooltip(MIX));
		assertEquals(Arrays.asList("item.fireworksCharge.red", "tile.tallgrass.name"), tooltip(GRASS));
		// every single colour; every mix, single colours too, and grass paint of 15 colours
		assertEquals(16, buckets(WallPaint.tabPaint));
		// 16 colours make 16 single buckets plus 120 unordered pairs, 136 in all, and 15 grass
		// paints come on top of those.
		assertEquals(136 + 15, buckets(WallPaint.tabPaintAll));
		// A key that translates to itself has no entry in the loaded language file.
		for (String key : new String[] {WallPaint.brush.func_77658_a() + ".name", WallPaint.scraper.func_77658_a() + ".name", WallPaint.paintBucket.func_77658_a() + ".name", "itemGroup." + WallPaint.tabPaint.func_78013_b(), "itemGroup." + WallPaint.tabPaintAll.func_78013_b()})
			assertNotEquals(key, StatCollector.func_74838_a(key));
	}

	@Test
	public void theBlocksAtlasFillsTheWallAndWhiteTexturesAndEveryIconHasItsFile() {
		// The proxy's state is cleared first, so the asserts show that stitching sets it, not the
		// load before the tests.
		ClientProxy.wallicon = null;
		ClientProxy.replaced.clear();
		TextureMap items = new TextureMap(1), blocks = new TextureMap(0);
		// Stitching the items atlas leaves both untouched; only the blocks atlas sets them.
		items.stitch();
		assertNull(ClientProxy.wallicon);
		assertEquals(0, ClientProxy.replaced.size());
		blocks.stitch();
		assertSame(blocks.field_110574_e.get("wallpaint:wall"), ClientProxy.wallicon);
		// The blocks atlas records 14 replaced textures.
		assertEquals(14, ClientProxy.replaced.size());
		int files = 0;
		for (TextureMap map : new TextureMap[] {blocks, items})
			for (String name : map.field_110574_e.keySet())
				if (name.startsWith("wallpaint:")) {
					// substring(10) drops the ten characters of "wallpaint:", so "wallpaint:wall"
					// on the blocks atlas must be blocks/wall.png.
					assertNotNull(name, getClass().getResource("/assets/wallpaint/textures/" + (map == blocks ? "blocks/" : "items/") + name.substring(10) + ".png"));
					files++;
				}
		// There are 21 wallpaint sprites across both atlases, each checked to have its file.
		assertEquals(21, files);
	}
}
