// Stand-in of Minecraft 1.7.10 (not the game's code): an int array tag.
package net.minecraft.nbt;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	public int[] func_150302_c() {
		return data;
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(data.clone());
	}
}
