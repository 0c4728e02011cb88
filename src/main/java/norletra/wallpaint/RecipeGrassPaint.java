/*
 * Recognises a grid of one single-tone paint bucket plus three of one specific item, and builds a
 * paint bucket whose colour byte holds that tone in its high four bits and zero in its low four.
 * The result builder rescans the grid and relies on the match check to have rejected any other
 * layout.
 */
package norletra.wallpaint;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipeGrassPaint implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix,
			World p_77569_2_) {
		boolean bucketFound=false;
		int seedsFound=0;
		int color=-1;
		for(int i=0;i<craftMatrix.func_70302_i_();i++){
			if(craftMatrix.func_70301_a(i)==null){
				
			}
			else if(craftMatrix.func_70301_a(i).func_77973_b() instanceof ItemPaintBucket && craftMatrix.func_70301_a(i).func_77942_o())
			{
				color = craftMatrix.func_70301_a(i).field_77990_d.func_74771_c("color");
				// A single-tone byte repeats one nibble, as 0x33 does, while 0x35 or a second
				// bucket fails. unSign is used because bytes such as 0xAA read back negative, and
				// a plain shift would keep the sign.
				if(bucketFound ||(WallPaint.unSign(color)>>4!=(color&15)) || color==0){
					return false;
				}

				bucketFound=true;
			}
			else if(craftMatrix.func_70301_a(i).func_77973_b()==Items.field_151014_N){
				seedsFound+=1;
			}
			else{
				return false;
			}
		}
		return seedsFound==3;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
		int bucketColor=-1;
	for(int i=0;i<craftMatrix.func_70302_i_();i++){
		if(craftMatrix.func_70301_a(i)!=null && craftMatrix.func_70301_a(i).func_77973_b() instanceof ItemPaintBucket){
			bucketColor=craftMatrix.func_70301_a(i).field_77990_d.func_74771_c("color")&15;
		}
	}
	if(bucketColor>-1){
		ItemStack stack = new ItemStack(WallPaint.paintBucket);
		stack.field_77990_d=new NBTTagCompound();
		// For example, a 0x33 bucket gives a tone of 3, which is stored as 0x30.
		stack.field_77990_d.func_74774_a("color", (byte)(bucketColor<<4));
		return stack;
	}
		return null;
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}

}
