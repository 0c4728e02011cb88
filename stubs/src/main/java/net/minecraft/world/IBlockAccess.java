// Stand-in of Minecraft 1.7.10 (not the game's code): what a renderer reads of a world.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z);

	BiomeGenBase func_72807_a(int x, int z);
}
