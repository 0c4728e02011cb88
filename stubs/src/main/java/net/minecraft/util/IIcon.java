// Stand-in of Minecraft 1.7.10 (not the game's code): a texture on an atlas.
package net.minecraft.util;

public interface IIcon {
	String func_94215_i();
}
