// Stand-in of Minecraft 1.7.10 (not the game's code): what a world's chunk provider tells of its chunks.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	/** Whether the chunk is loaded. */
	boolean func_73149_a(int x, int z);
}
