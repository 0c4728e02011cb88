// Stand-in of Minecraft 1.7.10 (not the game's code): renders a standard block. For each side it can see, it
// sets the face's colour (with ambient occlusion, the corners' colours and the light around that side), then
// calls that side's face method with the block's icon; a face method draws the override texture when one is set.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	private static final String[] SIDES = {"down", "up", "north", "south", "west", "east"};
	private static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	private static final float[] SHADES = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};
	public IBlockAccess field_147845_a;
	public IIcon field_147840_d;
	public boolean field_147837_f;
	public boolean field_147863_w;
	public boolean field_147849_o;
	public double field_147859_h, field_147861_i, field_147855_j, field_147857_k, field_147851_l, field_147853_m;
	public float field_147888_x, field_147886_y, field_147884_z, field_147814_A, field_147815_B, field_147816_C, field_147810_D, field_147811_E, field_147812_F, field_147813_G;
	public float field_147822_I, field_147823_J, field_147824_K, field_147817_L, field_147818_M, field_147819_N, field_147820_O, field_147830_P, field_147829_Q, field_147821_H;
	public float field_147872_ap, field_147852_aq, field_147850_ar, field_147848_as;
	public float field_147846_at, field_147860_au, field_147858_av, field_147856_aw;
	public float field_147854_ax, field_147841_ay, field_147839_az, field_147833_aA;

	public RenderBlocks(IBlockAccess blockAccess) {
		field_147845_a = blockAccess;
	}

	public boolean func_147744_b() {
		return field_147840_d != null;
	}

	/**
	 * This stub always renders the block as a standard full block, where Minecraft picks a
	 * renderer by the block's render type.
	 */
	public boolean func_147805_b(Block block, int x, int y, int z) {
		int color = block.func_149720_d(field_147845_a, x, y, z);
		boolean drawn = false;
		for (int side = 0; side < 6; side++) {
			int[] at = OFFSETS[side];
			if (!field_147837_f && !block.func_149646_a(field_147845_a, x + at[0], y + at[1], z + at[2], side))
				continue;
			float red = (color >> 16 & 255) / 255.0F * SHADES[side], green = (color >> 8 & 255) / 255.0F * SHADES[side], blue = (color & 255) / 255.0F * SHADES[side];
			if (field_147863_w) {
				// Every corner here takes one value from the block beside the face, where
				// Minecraft blends brightness and occlusion from the blocks around each corner.
				float light = field_147845_a.func_147439_a(x + at[0], y + at[1], z + at[2]).func_149685_I();
				field_147888_x = field_147886_y = field_147884_z = field_147814_A = field_147815_B = field_147816_C = field_147810_D = field_147811_E = field_147812_F = field_147813_G = light;
				field_147822_I = field_147823_J = field_147824_K = field_147817_L = field_147818_M = field_147819_N = field_147820_O = field_147830_P = field_147829_Q = field_147821_H = light;
				field_147872_ap = field_147852_aq = field_147850_ar = field_147848_as = red * light;
				field_147846_at = field_147860_au = field_147858_av = field_147856_aw = green * light;
				field_147854_ax = field_147841_ay = field_147839_az = field_147833_aA = blue * light;
			} else
				Tessellator.field_78398_a.func_78386_a(red, green, blue);
			face(side, block, x, y, z, block.func_149673_e(field_147845_a, x, y, z, side));
			drawn = true;
		}
		return drawn;
	}

	public void func_147800_a(Block block, int meta, float brightness) {
		Tessellator.field_78398_a.func_78386_a(brightness, brightness, brightness);
		for (int side = 0; side < 6; side++)
			face(side, block, 0, 0, 0, block.func_149691_a(side, meta));
	}

	private void face(int side, Block block, double x, double y, double z, IIcon icon) {
		if (side == 0)
			func_147768_a(block, x, y, z, icon);
		else if (side == 1)
			func_147806_b(block, x, y, z, icon);
		else if (side == 2)
			func_147761_c(block, x, y, z, icon);
		else if (side == 3)
			func_147734_d(block, x, y, z, icon);
		else if (side == 4)
			func_147798_e(block, x, y, z, icon);
		else
			func_147764_f(block, x, y, z, icon);
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
		draw(0, icon);
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
		draw(1, icon);
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
		draw(2, icon);
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
		draw(3, icon);
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
		draw(4, icon);
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
		draw(5, icon);
	}

	/**
	 * This stub stores a face as a line of text, where Minecraft's face methods add four vertices
	 * to the Tessellator.
	 */
	private void draw(int side, IIcon icon) {
		Tessellator tessellator = Tessellator.field_78398_a;
		String colors = tessellator.color();
		if (field_147863_w) {
			tessellator.func_78386_a(field_147872_ap, field_147846_at, field_147854_ax);
			colors = tessellator.color();
			tessellator.func_78386_a(field_147852_aq, field_147860_au, field_147841_ay);
			colors += " " + tessellator.color();
			tessellator.func_78386_a(field_147850_ar, field_147858_av, field_147839_az);
			colors += " " + tessellator.color();
			tessellator.func_78386_a(field_147848_as, field_147856_aw, field_147833_aA);
			colors += " " + tessellator.color();
		}
		tessellator.faces.add(SIDES[side] + " " + (func_147744_b() ? field_147840_d : icon).func_94215_i() + " " + colors);
	}
}
