// Stand-in of FML for Minecraft 1.7.10 (not FML's code): the item registry and the recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {
	/** The registered items, by "modid:name". */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();

	public static void registerItem(Item item, String name) {
		items.put(Loader.activeModId + ":" + name, item);
	}

	public static Item findItem(String modId, String name) {
		return items.get(modId + ":" + name);
	}

	public static void addRecipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}
}
