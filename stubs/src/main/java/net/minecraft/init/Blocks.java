// Stand-in of Minecraft 1.7.10 (not the game's code): the blocks that WallPaint and its tests use.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class Blocks {
	/** The blocks whose icons the blocks atlas registers. */
	public static final List<Block> all = new ArrayList<Block>();
	public static final Block field_150350_a = new Block() {
		public boolean func_149662_c() {
			return false;
		}
	};
	public static final Block field_150348_b = add(new Block().func_149658_d("stone"));
	public static final Block field_150344_f = add(new Block().func_149658_d("planks_oak"));
	public static final Block field_150349_c = add(new Block() {
		private IIcon top;

		public void func_149651_a(IIconRegister register) {
			super.func_149651_a(register);
			top = register.func_94245_a("grass_top");
		}

		public IIcon func_149691_a(int side, int meta) {
			return side == 1 ? top : field_149761_L;
		}
	}.func_149658_d("grass_side"));

	private static Block add(Block block) {
		all.add(block);
		return block;
	}
}
