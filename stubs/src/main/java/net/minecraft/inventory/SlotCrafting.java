// Stand-in of Minecraft 1.7.10 (not the game's code): the crafting result slot. Taking the result posts
// ItemCraftedEvent on FML's bus, then uses up one item of each stack in the grid, leaving its container item.
package net.minecraft.inventory;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotCrafting {
	private final IInventory craftMatrix;

	public SlotCrafting(IInventory craftMatrix) {
		this.craftMatrix = craftMatrix;
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, stack, craftMatrix));
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			ItemStack slot = craftMatrix.func_70301_a(i);
			if (slot != null) {
				Item container = slot.func_77973_b().func_77668_q();
				craftMatrix.func_70298_a(i, 1);
				if (container != null && craftMatrix.func_70301_a(i) == null)
					craftMatrix.func_70299_a(i, new ItemStack(container));
			}
		}
	}
}
