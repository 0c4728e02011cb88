/*
 * A scraper item that, when used on the client, removes paint from the clicked face. It finds the
 * block's record in the local chunk list and clears that face's flag bit, semi-colour bit and both
 * colour nibbles. It then sends the record with slot -1 to the server and drops it locally once
 * word 3 reaches zero, the same condition setBlock uses to delete on the server.
 */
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
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side, float par8, float par9, float par10)
    {
		if(world.field_72995_K)
		{

			Chunk chunk = world.func_72938_d(x, z);
			if(WallPaint.proxy.getSidedMap().containsKey(chunk)) {
				for(Iterator<int[]> iterator = WallPaint.proxy.getSidedMap().get(chunk).iterator();iterator.hasNext();) {
					int[] array = iterator.next();
					if(array[0] == x && array[1] == y && array[2] == z && (array[3] & WallPaint.sideConvert(side)) != 0){

						array[3] -= WallPaint.sideConvert(side);
						if((array[4] & WallPaint.sideConvert(side)) != 0)
							array[4] -= WallPaint.sideConvert(side);
						// Subtracting the nibble value at its own offset zeroes it. For example,
						// nibble 5 on side 1 removes 5 << 10 = 5120.
						array[3] -= ((array[3] >> 6+4*side) & 15) << (6+4*side) ;
						array[4] -= ((array[4] >> 6+4*side) & 15) << (6+4*side) ;
						// The array is sent before any removal. A zero word 3 tells the server's
						// setBlock to delete the record.
						WallPaint.network.sendToServer(new WallPaintMessage.UpdateSend(array,-1));
						if(array[3] == 0)
							iterator.remove();
						Minecraft.func_71410_x().field_71441_e.func_147471_g(x, y, z);
						break;
					}
				}

			}
		}
		// Returns true on both sides, even when no painted face was found.
		return true;
    }

}
