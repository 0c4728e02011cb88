package norletra.wallpaint;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ItemScraper extends Item {
	public ItemScraper()
	{
		func_77625_d(1);
		func_77637_a(WallPaint.tabPaint);
		this.func_77655_b("scraper");
		this.func_77656_e(500);
		this.func_111206_d("wallpaint:scraper");

	}
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
		if(par3World.field_72995_K)
		{

			Chunk chunk = par3World.func_72938_d(par4, par6);
			if(WallPaint.proxy.getSidedMap().containsKey(chunk)) {
				for(Iterator<int[]> iterator = WallPaint.proxy.getSidedMap().get(chunk).iterator();iterator.hasNext();) {
					int[] array = iterator.next();
					if(array[0] == par4 && array[1] == par5 && array[2] == par6 && (array[3] & WallPaint.sideConvert(par7)) != 0){

						array[3] -= WallPaint.sideConvert(par7);
						if((array[4] & WallPaint.sideConvert(par7)) != 0)
							array[4] -= WallPaint.sideConvert(par7);
						array[3] -= ((array[3] >> 6+4*par7) & 15) << (6+4*par7) ;
						array[4] -= ((array[4] >> 6+4*par7) & 15) << (6+4*par7) ;
						WallPaint.network.sendToServer(new WallPaintMessage.UpdateSend(array,-1));
						if(array[3] == 0)
							iterator.remove();
						Minecraft.func_71410_x().field_71441_e.func_147471_g(par4, par5, par6);
						break;
					}
				}

			}
		}
		return true;
    }

}
