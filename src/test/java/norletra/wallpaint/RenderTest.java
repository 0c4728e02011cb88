/*
 * Checks how painted blocks and tinted items are drawn, by reading the faces the Tessellator
 * recorded, each as a string of side, icon and colour in hex. The grey values are the usual side
 * shading: 0x7F for the bottom, 0xCC for north and south, and 0x99 for west and east. The top is
 * drawn at full colour.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class RenderTest extends Game {
	/**
	 * The unpainted sides keep stone's normal shade whether the top is tinted or solid.
	 */
	static final List<String> SIDES = Arrays.asList("north stone #CCCCCC", "south stone #CCCCCC", "west stone #999999", "east stone #999999");
	final List<String> faces = Tessellator.field_78398_a.faces;
	RenderBlocks render;

	// the block at X, Y, Z painted on top with that paint, once or twice
	void paintTop(Block block, int color, int strokes) {
		holdBrush(block, color);
		for (int i = 0; i < strokes; i++)
			click(1);
		// The renderer is made after the strokes, so it reads the painted client world.
		render = new RenderBlocks(client);
	}

	@Test
	public void aPaintedFaceIsDrawnInItsColourTintedThenSolidAndTheOtherFacesAsBefore() {
		paintTop(Blocks.field_150348_b, RED, 1);
		render.func_147805_b(Blocks.field_150348_b, X, Y, Z);
		// When tinted, the top keeps stone's icon but takes red's colour.
		assertEquals(Arrays.asList("down stone #7F7F7F", "up stone #B3312C"), faces.subList(0, 2));
		assertEquals(SIDES, faces.subList(2, 6));
		click(1);
		faces.clear();
		render.func_147805_b(Blocks.field_150348_b, X, Y, Z);
		// After the second stroke, the solid top uses the mod's wall icon.
		assertEquals("up wallpaint:wall #B3312C", faces.get(1));
		assertEquals(SIDES, faces.subList(2, 6));
		// The renderer's texture override field is left null after the render.
		assertNull(render.field_147840_d);
	}

	@Test
	public void tintedPlanksUseTheWhitePlanksTexture() {
		paintTop(Blocks.field_150344_f, RED, 1);
		render.func_147805_b(Blocks.field_150344_f, X, Y, Z);
		// Tinted planks switch to the mod's white planks icon.
		assertEquals("up wallpaint:planks_white #B3312C", faces.get(1));
	}

	@Test
	public void solidGrassPaintDrawsTheGrassTopInTheBiomesColour() {
		paintTop(Blocks.field_150348_b, 1 << 4, 2);
		render.func_147805_b(Blocks.field_150348_b, X, Y, Z);
		// Solid grass paint uses the grass top icon in the biome's grass colour, not in red.
		assertEquals("up grass_top #91BD59", faces.get(1));
	}

	@Test
	public void withAmbientOcclusionTheCornersCarryThePaint() {
		paintTop(Blocks.field_150348_b, RED, 1);
		// Turning ambient occlusion on makes each face record four corner colours.
		render.field_147863_w = true;
		render.func_147805_b(Blocks.field_150348_b, X, Y, Z);
		assertEquals("up stone #B3312C #B3312C #B3312C #B3312C", faces.get(1));
		assertEquals("north stone #CCCCCC #CCCCCC #CCCCCC #CCCCCC", faces.get(2));
	}

	@Test
	public void aBlockRenderedAsAnItemIsNotPainted() {
		paintTop(Blocks.field_150348_b, RED, 1);
		render.func_147805_b(Blocks.field_150348_b, X, Y, Z);
		faces.clear();
		// Drawing the block as an item after a world render ignores the paint on X, Y, Z.
		render.func_147800_a(Blocks.field_150348_b, 0, 1.0F);
		assertEquals("up stone #FFFFFF", faces.get(1));
	}

	@Test
	public void aTintedItemIsDrawnInItsPaintsColour() {
		ItemStack stick = new ItemStack(Items.field_151055_y);
		// An untagged stick draws white, and its "RColorFilter" byte turns it to red's 0xB3312C.
		assertEquals(0xFFFFFF, Items.field_151055_y.func_82790_a(stick, 0));
		stick.func_77982_d(new NBTTagCompound());
		stick.field_77990_d.func_74774_a("RColorFilter", (byte) RED);
		assertEquals(0xB3312C, Items.field_151055_y.func_82790_a(stick, 0));
	}
}
