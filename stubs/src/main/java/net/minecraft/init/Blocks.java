// Stand-in of Minecraft 1.7.10 (not the game's code): the blocks that WallPaint and its tests use.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockGrass;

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
	public static final BlockGrass field_150349_c = (BlockGrass) add(new BlockGrass().func_149658_d("grass_side"));

	private static Block add(Block block) {
		all.add(block);
		return block;
	}
}
