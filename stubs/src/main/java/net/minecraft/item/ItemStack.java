// Stand-in of Minecraft 1.7.10 (not the game's code): a stack of items, with its damage and its tag.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private int field_77991_e;
	private Item field_151002_e;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage;
	}

	public Item func_77973_b() {
		return field_151002_e;
	}

	public int func_77960_j() {
		return field_77991_e;
	}

	public int func_77958_k() {
		return field_151002_e.func_77612_l();
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	/** Wears the stack; past its maximum damage one item breaks. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// This stub ignores the entity, so there is no creative-mode skip, Unbreaking roll or
		// break effect, all of which Minecraft's method applies.
		if (func_77958_k() > 0 && (field_77991_e += amount) > func_77958_k()) {
			field_77994_a = Math.max(field_77994_a - 1, 0);
			field_77991_e = 0;
		}
	}

	public ItemStack func_77979_a(int size) {
		ItemStack split = func_77946_l();
		split.field_77994_a = size;
		field_77994_a -= size;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}
}
