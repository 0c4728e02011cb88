/*
 * Applies one painted-face record (x, y, z, then two bit-packed words) to a chunk-keyed record
 * map; a zero fourth word means the record is removed. The client handler merges into
 * ClientProxy.map and then calls func_147471_g on the block. The server handler checks the sender,
 * merges into CommonProxy.map and wears the tool. For a brush it also spends paint and copies the
 * colour onto the brush, then rebroadcasts the same message to the dimension. Both sides share
 * setBlock, so server and client lists are changed by the same rules.
 */
package norletra.wallpaint;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.chunk.Chunk;

public class BlockUpdateHandler implements IMessageHandler<WallPaintMessage.UpdateSend, IMessage> {

	@Override
	public IMessage onMessage(WallPaintMessage.UpdateSend message, MessageContext ctx) {
		setBlock(message,ClientProxy.map,Minecraft.func_71410_x().field_71441_e.func_72938_d(message.data[0], message.data[2]));
		Minecraft.func_71410_x().field_71441_e.func_147471_g(message.data[0], message.data[1], message.data[2]);
		return null;
	}
	public static class ServerSideHandler implements IMessageHandler<WallPaintMessage.UpdateSend, IMessage> {

		@Override
		public IMessage onMessage(WallPaintMessage.UpdateSend message, MessageContext ctx) {
			ItemStack stack = ctx.getServerHandler().field_147369_b.func_70694_bm();
			// The slot index comes from the client (ItemBrush sends the bucket slot, ItemScraper
			// sends -1); out-of-range values give a null bucket instead of an exception.
			ItemStack bucket = message.currColor > -1 && message.currColor < ctx.getServerHandler().field_147369_b.field_71071_by.field_70462_a.length ? ctx.getServerHandler().field_147369_b.field_71071_by.field_70462_a[message.currColor] : null;
			// When func_71264_H is true every check is skipped. Otherwise the player must be under
			// 121 (11 squared) by func_70092_e from the block and hold a scraper, or a brush with
			// a non-null bucket slot.
			if(MinecraftServer.func_71276_C().func_71264_H() || (ctx.getServerHandler().field_147369_b.func_70092_e(message.data[0], message.data[1], message.data[2]) < 121 && stack != null &&((stack.func_77973_b() instanceof ItemBrush && bucket != null) || stack.func_77973_b() instanceof ItemScraper) )) {
				setBlock(message,CommonProxy.map,ctx.getServerHandler().field_147369_b.field_70170_p.func_72938_d(message.data[0], message.data[2]));
				stack.func_77972_a(1, ctx.getServerHandler().field_147369_b);
				if(stack.func_77973_b() instanceof ItemBrush) {
					byte currColor = -1;
					if(bucket != null && bucket.func_77973_b() instanceof ItemPaintBucket && bucket.func_77942_o()) {
						if(!bucket.func_77978_p().func_74764_b("cnv")) {
							// Converts an old single-colour bucket once by copying its low nibble
							// into the high nibble. For example, colour 5 becomes 5 + (5 << 4) =
							// 85. The "cnv" flag stops it being doubled again; ItemBrush reads
							// unconverted buckets the same way by reusing the low nibble.
							bucket.field_77990_d.func_74774_a("color",(byte) (bucket.func_77978_p().func_74771_c("color") + (bucket.func_77978_p().func_74771_c("color") << 4)));
							bucket.field_77990_d.func_74757_a("cnv", true);
						}
						currColor = bucket.field_77990_d.func_74771_c("color");
						// Each stroke adds one damage until damage reaches the maximum (80 for
						// ItemPaintBucket). The next stroke then replaces the slot with a fresh
						// Items.field_151133_ar stack.
						if(bucket.func_77960_j() < bucket.func_77958_k())
							bucket.func_77972_a(1, ctx.getServerHandler().field_147369_b);
						else
							ctx.getServerHandler().field_147369_b.field_71071_by.func_70299_a(message.currColor, new ItemStack(Items.field_151133_ar));
					}
					if(!stack.func_77942_o())
						stack.func_77982_d(new NBTTagCompound());
					// Stores the bucket's colour byte on the brush, or -1 when no valid bucket was
					// found; the brush tint in func_82790_a is drawn from this byte.
					stack.field_77990_d.func_74774_a("color", currColor);
				}
				// The rebroadcast is skipped exactly when the bypass condition above held.
				if(!MinecraftServer.func_71276_C().func_71264_H())
					WallPaint.network.sendToDimension(message, ctx.getServerHandler().field_147369_b.field_70170_p.field_73011_w.field_76574_g);

			}
			return null;
		}
		
	}
	/**
	 * Matches on x, y, z only and stops at the first match, so each block keeps one record per
	 * chunk list. A nonzero update overwrites words 3 and 4 in place. A zero word 3 deletes the
	 * record, and an unknown position appends the message's own array.
	 */
	public static void setBlock(WallPaintMessage.UpdateSend message,Map<Chunk, ArrayList<int[]>> map,Chunk chunk) {
		if(!map.containsKey(chunk)) {
			// A removal for a chunk with no list returns early, so no empty list is created for
			// it.
			if(message.data[3] == 0)
				return;
			map.put(chunk, new ArrayList<int[]>());
		}
		boolean add = true;
		for(Iterator<int[]> iterator = map.get(chunk).iterator();iterator.hasNext();) {
			int array[] = iterator.next();
			if(array[0] == message.data[0] && array[1] == message.data[1] && array[2] == message.data[2]) {
				if(message.data[3] == 0) {
					iterator.remove();
				} else {
					array[3] = message.data[3];
					array[4] = message.data[4];

				}
				add = false;
				break;
			}

		}

		if(add)
			map.get(chunk).add(message.data);

	}
}
