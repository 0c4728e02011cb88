// Stand-in of Minecraft 1.7.10 (not the game's code): a plant, which hides nothing behind it.
package net.minecraft.block;

public class BlockBush extends Block {
	public boolean func_149662_c() {
		return false;
	}
}
