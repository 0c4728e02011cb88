// Stand-in of Minecraft 1.7.10 (not the game's code): the recipes, and the result of a crafting grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager field_77598_a = new CraftingManager();
	private final List<IRecipe> field_77597_b = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a() {
		return field_77598_a;
	}

	public List<IRecipe> func_77592_b() {
		return field_77597_b;
	}

	/** The result of the first recipe that matches the grid. */
	public ItemStack func_82787_a(InventoryCrafting craftMatrix, World world) {
		for (IRecipe recipe : field_77597_b)
			if (recipe.func_77569_a(craftMatrix, world))
				return recipe.func_77572_b(craftMatrix);
		return null;
	}
}
