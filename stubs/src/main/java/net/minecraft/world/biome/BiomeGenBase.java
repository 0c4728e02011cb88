// Stand-in of Minecraft 1.7.10 (not the game's code): a biome; here only the plains, with their grass colour.
package net.minecraft.world.biome;

public class BiomeGenBase {
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(0x91BD59);
	private final int grassColor;

	private BiomeGenBase(int grassColor) {
		this.grassColor = grassColor;
	}

	public int func_150558_b(int x, int y, int z) {
		return grassColor;
	}
}
