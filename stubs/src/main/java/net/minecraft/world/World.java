// Stand-in of Minecraft 1.7.10 (not the game's code): a world of chunks, one object each, that hold its blocks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** The positions marked for re-render, as "x y z". */
	public final List<String> marked = new ArrayList<String>();
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static long key(int x, int z) {
		return (long) x << 32 | z & 0xFFFFFFFFL;
	}

	/** Loads the chunk when it is not loaded yet. */
	public Chunk func_72964_e(int x, int z) {
		long key = key(x, z);
		if (!chunks.containsKey(key))
			chunks.put(key, new Chunk(this, x, z));
		return chunks.get(key);
	}

	public IChunkProvider func_72863_F() {
		return (x, z) -> chunks.containsKey(key(x, z));
	}

	public Chunk func_72938_d(int x, int z) {
		return func_72964_e(x >> 4, z >> 4);
	}

	public Block func_147439_a(int x, int y, int z) {
		return y < 0 || y > 255 ? Blocks.field_150350_a : func_72938_d(x, z).func_150810_a(x & 15, y, z & 15);
	}

	/**
	 * Only stores the block in its chunk and reports whether it changed; unlike the game, it sends
	 * no block updates to neighbours and marks nothing for re-render.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_72938_d(x, z).func_150807_a(x & 15, y, z & 15, block, 0);
	}

	public void func_147471_g(int x, int y, int z) {
		marked.add(x + " " + y + " " + z);
	}

	/**
	 * Always gives the plains, unlike the game, which looks up the biome of that position.
	 */
	public BiomeGenBase func_72807_a(int x, int z) {
		return BiomeGenBase.field_76772_c;
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}
}
