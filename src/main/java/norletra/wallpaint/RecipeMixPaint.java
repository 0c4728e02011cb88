/*
 * Combines exactly two tagged paint buckets of different single tones into two buckets of a
 * two-tone colour, with nothing else allowed in the grid. The check accepts a bucket only when its
 * high and low nibbles match, and the result builder packs the two tones into one byte with the
 * smaller tone high.
 */
package norletra.wallpaint;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipeMixPaint implements IRecipe{

	@Override
	public boolean func_77569_a(InventoryCrafting craftMatrix,
			World p_77569_2_) {
		// -9999 can never equal a byte read from the tag, so the first bucket is never treated as
		// a repeat.
		int previousBucketColor=-9999;
		int bucketFound=0;
		for(int i=0;i<craftMatrix.func_70302_i_();i++){
			if(craftMatrix.func_70301_a(i)==null){}
			else if(craftMatrix.func_70301_a(i).func_77973_b() instanceof ItemPaintBucket && craftMatrix.func_70301_a(i).func_77942_o())
			{
				int color = craftMatrix.func_70301_a(i).field_77990_d.func_74771_c("color");
				if(WallPaint.unSign(color)>>4!=(color&15)){
					return false;
				}
				else if (previousBucketColor==color){
					return false;
				}
				previousBucketColor=color;
				bucketFound++;
			}
			else{
				return false;
			}
		}
		return bucketFound==2;
	}
	

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
		int bucketColor1=-1;
		int bucketColor2=-1;
	for(int i=0;i<craftMatrix.func_70302_i_();i++){
		if(craftMatrix.func_70301_a(i)!=null && craftMatrix.func_70301_a(i).func_77973_b() instanceof ItemPaintBucket){
			if(bucketColor1==-1)
				bucketColor1=craftMatrix.func_70301_a(i).field_77990_d.func_74771_c("color")&15;
			else
				bucketColor2=craftMatrix.func_70301_a(i).field_77990_d.func_74771_c("color")&15;
		}
	}
	if(bucketColor1>-1 && bucketColor2>-1){
		// Two buckets go in, so the stack holds two.
		ItemStack stack = new ItemStack(WallPaint.paintBucket,2);
		stack.field_77990_d=new NBTTagCompound();
		
		int bucketColorMax = Math.max(bucketColor1, bucketColor2);
		int bucketColorMin = Math.min(bucketColor1, bucketColor2);
		// For example, tones 0x33 and 0x77 give 7 + (3<<4) = 0x37, whichever slot holds which
		// bucket.
		stack.field_77990_d.func_74774_a("color", (byte)(bucketColorMax+(bucketColorMin<<4)));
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
