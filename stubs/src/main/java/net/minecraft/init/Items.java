// Stand-in of Minecraft 1.7.10 (not the game's code): the items that WallPaint and its tests use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;

public class Items {
	public static final Item field_151133_ar = new Item();
	public static final Item field_151131_as = new Item().func_77642_a(field_151133_ar);
	public static final Item field_151014_N = new Item();
	public static final Item field_151123_aH = new Item();
	public static final Item field_151100_aR = new ItemDye();
	public static final Item field_151055_y = new Item();
}
