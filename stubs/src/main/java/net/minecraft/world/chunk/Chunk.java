// Stand-in of Minecraft 1.7.10 (not the game's code): a 16x256x16 column of a world's blocks.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

public class Chunk {
	public final World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	public boolean field_76636_d = true;
	private final Block[] blocks = new Block[65536];

	public Chunk(World world, int x, int z) {
		field_76637_e = world;
		field_76635_g = x;
		field_76647_h = z;
	}

	public Block func_150810_a(int x, int y, int z) {
		Block block = blocks[y << 8 | z << 4 | x];
		return block == null ? Blocks.field_150350_a : block;
	}

	/**
	 * The meta is ignored here; Minecraft stores it and leaves an unchanged block and meta alone.
	 */
	public boolean func_150807_a(int x, int y, int z, Block block, int meta) {
		Block old = func_150810_a(x, y, z);
		blocks[y << 8 | z << 4 | x] = block;
		return old != block;
	}

	/** The chunk unloads, as the server does before it saves the chunk. */
	public void func_76623_d() {
		field_76636_d = false;
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(this));
	}
}
