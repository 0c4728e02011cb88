/*
 * A paint bucket item whose "color" tag byte holds two 4-bit dye indices, plus a "cnv" flag
 * marking the two-nibble form. A low nibble at or above the high nibble is shown as paint, named
 * by both dye colours. A low nibble below the high nibble is shown as a grass variant, with the
 * grass overlay and the tall-grass name. ItemBrush reads the nibbles, and the server handler
 * spends 80 uses before replacing the stack.
 */
package norletra.wallpaint;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemPaintBucket extends Item 
{
	public IIcon grassOverlay;
	public ItemPaintBucket()
	{
		func_77625_d(1);
		func_77637_a(WallPaint.tabPaintAll);
		this.func_77655_b("paintbucket");
		this.func_77656_e(80);
		this.func_111206_d("wallpaint:bucket_overlay");
		this.setNoRepair();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// Loaded alongside the default icon; getIcon uses it for grass variants.
		this.grassOverlay = iconRegister.func_94245_a("wallpaint:bucket_grass_overlay");
		super.func_94581_a(iconRegister);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
		// Any tab other than tabPaintAll lists 16 solid buckets with the same index in both
		// nibbles. For example, i = 3 gives 3 + 48 = 51.
		if(tab!=WallPaint.tabPaintAll)
		{
			for (int i = 0; i < 16; ++i)
			{
				ItemStack itemstackstart = new ItemStack(item);
				itemstackstart.func_77982_d(new NBTTagCompound());
				itemstackstart.field_77990_d.func_74774_a("color", (byte)(i+(i<<4)));
				itemstackstart.field_77990_d.func_74757_a("cnv", true);
				list.add(itemstackstart);
			}
		} else {
			for (int i = 0; i < 256; ++i)
			{
				// Maps 128-255 to the same bit pattern as a signed byte. For example, 200 becomes
				// -56, and both cast to the same byte.
				int ident = i > 127 ? i-256 : i;
				// Keeps a byte only when the high nibble is 0 or the low nibble is at least the
				// high nibble, so each unordered pair appears once. For example, 0x35 is kept and
				// 0x53 is skipped.
				if((ident&15)<0 || (WallPaint.unSign((byte)ident ) >>4<=0) || (ident&15) >= (WallPaint.unSign((byte)ident) >>4)) {
					ItemStack itemstackstart = new ItemStack(item);
					itemstackstart.func_77982_d(new NBTTagCompound());
					itemstackstart.field_77990_d.func_74774_a("color", (byte)(ident));
					itemstackstart.field_77990_d.func_74757_a("cnv", true);
					list.add(itemstackstart);
				}
			}
			// Adds the grass variants with low nibble 0 and high nibble 1-15, which the filter
			// above left out.
			for(int i=1;i<16;++i) {
				ItemStack itemstackstart = new ItemStack(item);
				itemstackstart.func_77982_d(new NBTTagCompound());
				itemstackstart.field_77990_d.func_74774_a("color", (byte)(i<<4));
				itemstackstart.field_77990_d.func_74757_a("cnv", true);
				list.add(itemstackstart);
			}
			
		}
    }
	@Override
	public CreativeTabs[] getCreativeTabs() {
		// Listed in both tabs, so func_150895_a is called once per tab with the tab passed in.
		return new CreativeTabs[] {WallPaint.tabPaint, WallPaint.tabPaintAll};
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77623_v()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int pass)
	{
		// Same tint rules as ItemBrush: layer 0 is white, and layer 1 is either a single dye
		// colour or a brightness-kept average of two.
		if(stack.func_77942_o() && (stack.func_77978_p().func_74771_c("color") & 15)==stack.func_77978_p().func_74771_c("color") >> 4)
			return pass == 0 ? 16777215 : ItemDye.field_150922_c[stack.func_77978_p().func_74771_c("color") & 15];
		else if(stack.func_77942_o())
		{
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
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
		if(stack.func_77942_o()) {
			int color1 = (stack.field_77990_d.func_74771_c("color") & 15);
			int color2 = WallPaint.unSign(stack.field_77990_d.func_74771_c("color"))>>4;
			// For paint, the tooltip names the low-nibble dye and then the high-nibble dye if it
			// differs. For grass it names the high-nibble dye followed by the tall-grass name.
			if(color2<=color1)
			{
				list.add(StatCollector.func_74838_a("item.fireworksCharge."+ItemDye.field_150923_a[color1]));
				if(color1!=color2)
					list.add(StatCollector.func_74838_a("item.fireworksCharge."+ItemDye.field_150923_a[color2]));
			}
			else
			{
				list.add(StatCollector.func_74838_a("item.fireworksCharge."+ItemDye.field_150923_a[color2]));
				list.add(StatCollector.func_74838_a("tile.tallgrass.name"));
			}
		}
    }
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int pass){
		// Layer 0 always uses the Items.field_151133_ar icon. Layer 1 uses this item's own overlay
		// for untagged or paint buckets and grassOverlay for grass variants.
		if(!stack.func_77942_o() || (stack.func_77978_p().func_74771_c("color")&15)>=WallPaint.unSign(stack.func_77978_p().func_74771_c("color"))>>4)
			return pass > 0 ? super.getIcon(stack, pass) :Items.field_151133_ar.getIcon(stack, pass);
		else
			return pass > 0 ? this.grassOverlay : Items.field_151133_ar.getIcon(stack, pass);
		
	}
}
