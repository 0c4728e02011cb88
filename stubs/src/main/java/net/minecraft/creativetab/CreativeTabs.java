// Stand-in of Minecraft 1.7.10 with Forge (not the game's code): a creative tab, listing the items that name it.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String field_78034_o;

	public CreativeTabs(String label) {
		field_78034_o = label;
	}

	public String func_78013_b() {
		return field_78034_o;
	}

	public abstract Item func_78016_d();

	public void func_78018_a(List list) {
		for (Item item : GameRegistry.items.values())
			for (CreativeTabs tab : item.getCreativeTabs())
				if (tab == this)
					item.func_150895_a(item, this, list);
	}
}
