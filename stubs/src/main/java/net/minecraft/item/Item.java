// Stand-in of Minecraft 1.7.10 with Forge (not the game's code): an item's kind, its settings and its defaults.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	protected int field_77777_bU = 64;
	private int field_77699_b;
	private Item field_77700_c;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ;
	protected String field_111218_cA;
	protected IIcon field_77791_bV;
	protected boolean canRepair = true;

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		field_77701_a = tab;
		return this;
	}

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + field_77774_bZ;
	}

	public Item func_77656_e(int maxDamage) {
		field_77699_b = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return field_77699_b;
	}

	public Item func_111206_d(String textureName) {
		field_111218_cA = textureName;
		return this;
	}

	/**
	 * Gives null when no texture name was set, where Minecraft builds a missing-icon name from the
	 * item's id and name.
	 */
	protected String func_111208_A() {
		return field_111218_cA;
	}

	public Item setNoRepair() {
		canRepair = false;
		return this;
	}

	public Item func_77642_a(Item containerItem) {
		field_77700_c = containerItem;
		return this;
	}

	public Item func_77668_q() {
		return field_77700_c;
	}

	public void func_94581_a(IIconRegister register) {
		field_77791_bV = register.func_94245_a(func_111208_A());
	}

	public int func_82790_a(ItemStack stack, int pass) {
		return 16777215;
	}

	public IIcon getIcon(ItemStack stack, int pass) {
		return field_77791_bV;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item));
	}

	public CreativeTabs[] getCreativeTabs() {
		return new CreativeTabs[] {field_77701_a};
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
