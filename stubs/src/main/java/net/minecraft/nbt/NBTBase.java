// Stand-in of Minecraft 1.7.10 (not the game's code): a tag of NBT data.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase func_74737_b();
}
