/*
 * Defines a crafting recipe that tints one ordinary item with the colour held by an
 * ItemPaintBucket, copying the item and writing the bucket's "color" value into its "RColorFilter"
 * tag. func_77569_a checks the grid, and func_77572_b builds the result by rescanning the same
 * slots, relying on that check to have rejected blocks, armor and duplicates.
 */
package norletra.wallpaint;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipePaintItem implements IRecipe{

	/**
	 * Accepts exactly one item that is not a bucket, block or armor, plus exactly one bucket; a
	 * second of either, or any ItemBlock or ItemArmor, fails at once. An item without
	 * "RColorFilter" counts as -1, so an untinted item matches a bucket of colour 0, but an item
	 * tinted 5 with a bucket of 5 does not.
	 */
	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix,
			World p_77569_2_) {
		boolean containItem=false;
		boolean containPaint=false;
		int oldColor=0;
		int paintColor=0;
		for(int i=0;i<craftMatrix.func_70302_i_();i++){
			ItemStack stack = craftMatrix.func_70301_a(i);
			if(stack==null){}
			else if(!(stack.func_77973_b() instanceof ItemPaintBucket) && !(stack.func_77973_b() instanceof ItemBlock) && !(stack.func_77973_b() instanceof ItemArmor))
			{
				if(containItem){
					return false;
				}
				containItem=true;
				oldColor = stack.func_77942_o() ? stack.field_77990_d.func_74764_b("RColorFilter") ? stack.field_77990_d.func_74771_c("RColorFilter"):-1 : -1 ;
				
			}
			else if(stack.func_77973_b() instanceof ItemPaintBucket)
			{
				if(containPaint){
					return false;
				}
				containPaint=true;
				paintColor=stack.field_77990_d.func_74771_c("color");
			}
			else if(stack.func_77973_b() instanceof ItemBlock || stack.func_77973_b() instanceof ItemArmor){
				return false;
			}
		}
		
		return containItem && containPaint && oldColor != paintColor;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
		ItemStack stackItem=null;
		ItemStack stackPaint=null;
		for(int i=0;i<craftMatrix.func_70302_i_();i++){
			ItemStack stack = craftMatrix.func_70301_a(i);
			if(stack!=null && !(stack.func_77973_b() instanceof ItemPaintBucket)){
				stackItem=stack;
			}
			else if(stack!=null && stack.func_77973_b() instanceof ItemPaintBucket)
			{
				
				stackPaint=stack;
				
			}
		}
		if(stackItem!=null && stackPaint!=null){
			// Works on a copy with its count forced to one, so the grid's stack is left as it is.
			ItemStack result = stackItem.func_77946_l();
			result.field_77994_a=1;
			if(!result.func_77942_o()){
				result.field_77990_d=new NBTTagCompound();
			}
			result.field_77990_d.func_74774_a("RColorFilter", stackPaint.field_77990_d.func_74771_c("color"));
			return result;
		}
		else return null;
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
