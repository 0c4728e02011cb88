// Stand-in of Minecraft 1.7.10 (not the game's code): a full, opaque, white block with one texture.
package net.minecraft.block;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class Block {
	protected String field_149768_d;
	protected IIcon field_149761_L;

	public Block func_149658_d(String textureName) {
		field_149768_d = textureName;
		return this;
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(field_149768_d);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149733_h(int side) {
		return func_149691_a(side, 0);
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// This stub passes metadata 0, where Minecraft passes the block's metadata read from the
		// world.
		return func_149691_a(side, 0);
	}

	public boolean func_149662_c() {
		return true;
	}

	public float func_149685_I() {
		return func_149662_c() ? 0.2F : 1.0F;
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 16777215;
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		return !world.func_147439_a(x, y, z).func_149662_c();
	}
}
