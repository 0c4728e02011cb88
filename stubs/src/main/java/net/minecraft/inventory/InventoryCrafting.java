// Stand-in of Minecraft 1.7.10 (not the game's code): a crafting grid, slots row by row.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] field_70466_a;

	public InventoryCrafting(int width, int height) {
		field_70466_a = new ItemStack[width * height];
	}

	public int func_70302_i_() {
		return field_70466_a.length;
	}

	public ItemStack func_70301_a(int slot) {
		return field_70466_a[slot];
	}

	/**
	 * No container is told that the grid changed, unlike Minecraft, which calls its container's
	 * onCraftMatrixChanged.
	 */
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = field_70466_a[slot];
		if (stack != null && stack.field_77994_a > count)
			return stack.func_77979_a(count);
		field_70466_a[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		field_70466_a[slot] = stack;
	}
}
