// Stand-in of Minecraft 1.7.10 (not the game's code): grass, with its own top.
package net.minecraft.block;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockGrass extends Block {
	private IIcon field_149991_b;

	public void func_149651_a(IIconRegister register) {
		super.func_149651_a(register);
		field_149991_b = register.func_94245_a("grass_top");
	}

	public IIcon func_149691_a(int side, int meta) {
		return side == 1 ? field_149991_b : field_149761_L;
	}
}
