// Stand-in of Minecraft 1.7.10's client start (not the game's code), the example: loads the mod named by the
// first argument as a client with its integrated server, crafts a red paint bucket, brushes the top of a stone
// block, renders that block and prints each face's texture and colour.
package net.minecraft.client.main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class Main {
	public static void main(String[] args) throws Exception {
		Loader.load(args[0], Side.CLIENT);
		Minecraft mc = Minecraft.func_71410_x();
		mc.joinWorld(true);
		new TextureMap(0).stitch();
		new TextureMap(1).stitch();
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		for (int i = 0; i < 3; i++)
			grid.func_70299_a(i, new ItemStack(Items.field_151100_aR, 1, 1));
		grid.func_70299_a(4, new ItemStack(Items.field_151123_aH));
		grid.func_70299_a(7, new ItemStack(Items.field_151131_as));
		ItemStack bucket = CraftingManager.func_77594_a().func_82787_a(grid, mc.field_71441_e);
		new SlotCrafting(grid).func_82870_a(mc.field_71439_g, bucket);
		ItemStack brush = new ItemStack(GameRegistry.findItem("wallpaint", "brush"));
		for (EntityPlayer player : new EntityPlayer[] {mc.field_71439_g, mc.serverPlayer}) {
			player.field_71071_by.func_70299_a(0, brush.func_77946_l());
			player.field_71071_by.func_70299_a(1, bucket.func_77946_l());
			player.field_70170_p.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		}
		brush.func_77973_b().func_77648_a(mc.field_71439_g.func_70694_bm(), mc.field_71439_g, mc.field_71441_e, 0, 64, 0, 1, 0.5F, 1, 0.5F);
		new RenderBlocks(mc.field_71441_e).func_147805_b(Blocks.field_150348_b, 0, 64, 0);
		for (String face : Tessellator.field_78398_a.faces)
			System.out.println(face);
	}
}
