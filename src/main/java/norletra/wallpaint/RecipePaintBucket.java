/*
 * Turns three dyes in the top row, one given item in the centre and another in the bottom middle
 * of a 3x3 grid into a paint bucket tagged with a colour byte and a cnv flag. At least two of the
 * dyes must share a damage value, and the result packs the larger dye value into the low nibble
 * and the smaller into the high nibble.
 */
package norletra.wallpaint;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipePaintBucket implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix,
			World p_77569_2_) {
		int[] dyeColor=new int[3];
		// Slots are fixed by index (0-2 top row, 4 centre, 7 bottom middle), so the grid must have
		// at least nine slots.
		boolean hasSlimeball=craftMatrix.func_70301_a(4)!=null && craftMatrix.func_70301_a(4).func_77973_b() ==Items.field_151123_aH;
		boolean hasBucket=craftMatrix.func_70301_a(7)!=null && craftMatrix.func_70301_a(7).func_77973_b() ==Items.field_151131_as;
		
		for(int i=0;i<3;i++){
			if(craftMatrix.func_70301_a(i)==null || !(craftMatrix.func_70301_a(i).func_77973_b() instanceof ItemDye))
				return false;
			dyeColor[i]=craftMatrix.func_70301_a(i).func_77960_j();
		}
		boolean emptyPlaces = craftMatrix.func_70301_a(3)==null && craftMatrix.func_70301_a(5)==null && craftMatrix.func_70301_a(6)==null && craftMatrix.func_70301_a(8)==null;
		
		return hasBucket && hasSlimeball && emptyPlaces && (dyeColor[0]==dyeColor[1] || dyeColor[0]==dyeColor[2] || dyeColor[1]==dyeColor[2]);
	}
	

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
		int color1=-1;
		int color2=-1;
		// For example, dyes 4, 4, 9 leave color1 at 9 and color2 at 4, giving 9 + (4<<4) = 0x49,
		// and three dyes of 5 give 0x55.
		for(int i=0;i<3;i++){
			if(color1==-1){
				color1=craftMatrix.func_70301_a(i).func_77960_j();
				color2=craftMatrix.func_70301_a(i).func_77960_j();
			}
			else if(craftMatrix.func_70301_a(i).func_77960_j()!=color1){
				if(color1>craftMatrix.func_70301_a(i).func_77960_j()){
					color2 = craftMatrix.func_70301_a(i).func_77960_j();
				}
				else{
					color2 = color1;
					color1 = craftMatrix.func_70301_a(i).func_77960_j();
				}
			}
		}
		ItemStack stack = new ItemStack(WallPaint.paintBucket);
		stack.field_77990_d=new NBTTagCompound();
		stack.field_77990_d.func_74774_a("color", (byte)(color1+(color2<<4)));
		stack.field_77990_d.func_74757_a("cnv", true);
		return stack;
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
