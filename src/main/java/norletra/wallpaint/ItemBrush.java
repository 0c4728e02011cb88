/*
 * A brush item that paints one face of a block on the client and reports the change to the server.
 * On use it reads the two colour nibbles from the first paint bucket that has a tag in the
 * inventory. It then adds or adjusts the face's record in the local chunk list, calls
 * func_147471_g on the block, and sends the record with the bucket slot to the server. The server
 * handler repeats the merge and spends the paint. The item also tints its overlay from the colour
 * byte the server writes onto it.
 */
package norletra.wallpaint;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.BlockBush;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import norletra.wallpaint.core.WallPaintOverridedMethods;

public class ItemBrush extends Item  {
	public IIcon theIcon;
	public IIcon blankIcon;

	public ItemBrush()
	{
		func_77625_d(1);
		func_77637_a(WallPaint.tabPaint);

		this.func_77655_b("brush");
		// 700 uses; the server handler adds one damage per accepted stroke.
		this.func_77656_e(700);
		this.func_111206_d("wallpaint:brush");

	}
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float par8, float par9, float par10)
    {
		if(world.field_72995_K && !(world.func_147439_a(x, y, z) instanceof BlockBush)) {
			int paintcolor = -1;
			int paintcolor2 = -1;
			int bucket = -1;
			for(int i=0;i<player.field_71071_by.field_70462_a.length;i++) {
				ItemStack stack = player.field_71071_by.field_70462_a[i];
				if(stack != null && stack.func_77973_b() instanceof ItemPaintBucket && stack.func_77942_o()) {
					bucket = i;
					// Nibbles are stored inverted in the record. For example, colour byte 0x3A
					// gives paintcolor 15 - 10 = 5 and paintcolor2 15 - 3 = 12.
					paintcolor = 15 - (stack.func_77978_p().func_74771_c("color") & 15);
					paintcolor2 = 15 - (WallPaint.unSign(stack.func_77978_p().func_74771_c("color")) >> 4);
					// An unconverted bucket has only its low nibble meaningful, so both colours
					// come from it.
					if(!stack.field_77990_d.func_74764_b("cnv"))
						paintcolor2 = paintcolor;
					break;
				}

			}
			// Without a tagged bucket in the inventory the brush does nothing.
			if(paintcolor == -1)
				return false;
			boolean add = true;
			// The face gets its semi-colour bit unless both inverted colours are 0, the block's
			// func_149720_d colour is white (0xffffff) and its texture has no replacement.
			boolean semiColor = paintcolor!=0 || paintcolor2!=0 || world.func_147439_a(x, y, z).func_149720_d(world, x, y, z) != 0xffffff || WallPaintOverridedMethods.findTextureReplacement(world.func_147439_a(x, y, z).func_149673_e(world, x, y, z,side))!= world.func_147439_a(x, y, z).func_149673_e(world, x, y, z,side)  ;
			int [] finalValue = null;
			if(!WallPaint.proxy.getSidedMap().containsKey(world.func_72938_d(x,z)))
				WallPaint.proxy.getSidedMap().put(world.func_72938_d(x,z), new ArrayList<int []>()); 
			// In a record, word 3 holds a flag bit per painted face from sideConvert plus the
			// first colour nibble at bit 6+4*side. Word 4 holds the semi-colour bit plus the
			// second nibble at the same offset; side 2, for example, uses bits 14-17.
			for(Iterator<int[]> iterator = WallPaint.proxy.getSidedMap().get(world.func_72938_d(x,z)).iterator();iterator.hasNext();) {
				int[] array = iterator.next();
				if(array[0] == x && array[1] == y && array[2] == z){
					add = false;
					// The nibbles are added rather than or-ed, so the face's nibble bits must
					// already be zero; ItemScraper clears them when it removes a face.
					if((array[3] & WallPaint.sideConvert(side)) == 0)
					{
						if(semiColor)
							array[4] += WallPaint.sideConvert(side);
						array[3] += WallPaint.sideConvert(side);
						array[3] += paintcolor << 6+4*side;
						array[4] += paintcolor2 << 6+4*side;
						finalValue = array;
						
					} else {
						// Painting an already painted face only clears its semi-colour bit, and
						// only when both stored colours match the bucket. Otherwise finalValue
						// stays null and the use fails.
						if((array[4] & WallPaint.sideConvert(side)) != 0 && ((array[3] >> 6+4*side) & 15) == paintcolor && ((array[4] >> 6+4*side) & 15) == paintcolor2){
							array[4] -= WallPaint.sideConvert(side);
							finalValue = array;
						}
					}

				}
			}
			if(add) {
				// For example, side 1 with paintcolor 5 gives word 3 = sideConvert(1) + (5 << 10)
				// = sideConvert(1) + 5120.
				finalValue = new int [] {x,y,z,WallPaint.sideConvert(side) +(paintcolor << 6+4*side),semiColor ? WallPaint.sideConvert(side) + (paintcolor2 << 6+4*side) : paintcolor2 << 6+4*side};
				WallPaint.proxy.getSidedMap().get(world.func_72938_d(x,z)).add(finalValue);
			}
			if(finalValue != null) {

				Minecraft.func_71410_x().field_71441_e.func_147471_g(x, y, z);
				// The change is applied locally first. The server's rebroadcast later overwrites
				// words 3 and 4 through setBlock, and the slot index lets the server charge this
				// same bucket.
				WallPaint.network.sendToServer(new WallPaintMessage.UpdateSend(finalValue,bucket));
				return true;
			}
			else
				return false;
			
		} else {
			return false;
		}
    }
	
	

	
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		super.func_94581_a(iconRegister);
		// Layer 1 uses theIcon when the brush has a tag and blankIcon otherwise; see getIcon.
		this.theIcon = iconRegister.func_94245_a(this.func_111208_A() + "_overlay");
		this.blankIcon = iconRegister.func_94245_a(this.func_111208_A() + "_blank");
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		return true;
	}
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int pass)
	{

		// Layer 0 is never tinted (16777215 is white). When both nibbles match, layer 1 takes that
		// dye's colour. Otherwise the two dye colours are averaged per channel and scaled so the
		// brightest channel equals the mean of the two brightest channels. For example, (255,0,0)
		// and (0,0,255) average to (127,0,127), and scaling by 255/127 gives (255,0,255).
		if(stack.func_77942_o() && (stack.func_77978_p().func_74771_c("color") & 15)==stack.func_77978_p().func_74771_c("color")  >> 4)
			return pass == 0 ? 16777215 : ItemDye.field_150922_c[stack.func_77978_p().func_74771_c("color") & 15];
		else if(stack.func_77942_o()) {
			byte color = stack.func_77978_p().func_74771_c("color");
			int color1 = ItemDye.field_150922_c[color& 15];
			int color2 = ItemDye.field_150922_c[WallPaint.unSign(color) >> 4];
			int r1 = color1 >> 16 &255;
			int g1 = color1 >> 8 & 255;
			int b1 = color1 & 255;
			int max1 = Math.max(r1, Math.max(g1,b1));
			int r2 = color2 >> 16 & 255;
			int g2 = color2 >> 8 & 255;
			int b2 = color2 & 255;
			int max2 = Math.max(r2, Math.max(g2,b2));
			r1= (r1+r2)/2;
			g1= (g1+g2)/2;
			b1= (b1+b2)/2;
			int maxsr = (max1+max2)/2;
			max1 = Math.max(r1, Math.max(g1,b1));
			r1 = r1 * maxsr/max1;
			g1 = g1 * maxsr/max1;
			b1 = b1 * maxsr/max1;
			int endcolor = (r1 << 16) + (g1 << 8) + b1;
			return   pass == 0 ? 16777215 : endcolor;
		}
		
		return 16777215;
	}

	
	
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int pass){
		return pass > 0 ? (stack.func_77942_o() ? this.theIcon : this.blankIcon) : (super.getIcon(stack, pass));
	}
}
