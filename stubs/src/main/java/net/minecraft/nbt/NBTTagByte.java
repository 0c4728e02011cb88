// Stand-in of Minecraft 1.7.10 (not the game's code): a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase {
	private final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	public byte func_150290_f() {
		return data;
	}

	public NBTBase func_74737_b() {
		return this;
	}
}
