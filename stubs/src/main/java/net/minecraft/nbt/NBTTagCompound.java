// Stand-in of Minecraft 1.7.10 (not the game's code): named tags; a missing byte reads as 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase tag) {
		tagMap.put(key, tag);
	}

	public NBTBase func_74781_a(String key) {
		return tagMap.get(key);
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	public void func_74774_a(String key, byte value) {
		func_74782_a(key, new NBTTagByte(value));
	}

	public byte func_74771_c(String key) {
		NBTBase tag = tagMap.get(key);
		// Only a byte tag is read here, where Minecraft reads any numeric tag and narrows it to a
		// byte.
		return tag instanceof NBTTagByte ? ((NBTTagByte) tag).func_150290_f() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
			copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
		return copy;
	}
}
