// Stand-in of Minecraft 1.7.10 (not the game's code): slots of item stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	ItemStack func_70298_a(int slot, int count);

	void func_70299_a(int slot, ItemStack stack);
}
