// Stand-in of Minecraft 1.7.10 (not the game's code): a list tag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag) {
		tagList.add(tag);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public int[] func_150306_c(int index) {
		// An out-of-range index throws here, unlike Minecraft, which returns an empty array.
		NBTBase tag = tagList.get(index);
		return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tagList)
			copy.func_74742_a(tag.func_74737_b());
		return copy;
	}
}
