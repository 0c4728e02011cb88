/*
 * Serves the per-chunk paint records between server and client. The outer handler runs on the
 * server: it looks up the requested chunk in CommonProxy.map and replies with that chunk's list.
 * The nested handler runs on the client and stores a reply in ClientProxy.map, keyed by the
 * client's own chunk at the same coordinates.
 */
package norletra.wallpaint;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.chunk.Chunk;

public class ArrayMessageHandler implements IMessageHandler<WallPaintMessage.ArrayRequest, WallPaintMessage.ArrayReturn>{

	@Override
	public WallPaintMessage.ArrayReturn onMessage(WallPaintMessage.ArrayRequest message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Returning null sends no reply, so a request for a chunk that fails this check gets no
		// answer.
		if(!player.field_70170_p.func_72863_F().func_73149_a(message.x,message.z))
			return null;
		Chunk chunk = player.field_70170_p.func_72964_e(message.x,message.z);

		// A chunk with no records also gets no reply, and the client keeps whatever list it
		// already holds.
		if(CommonProxy.map.get(chunk) == null) {
			return null;
		}
		else {
			
			return new WallPaintMessage.ArrayReturn(message.x,message.z, CommonProxy.map.get(chunk));
		}
	}
	public static class ArrayReturnMessageHandler implements IMessageHandler<WallPaintMessage.ArrayReturn, IMessage>{

		@Override
		public IMessage onMessage(WallPaintMessage.ArrayReturn message, MessageContext ctx) {
			Chunk chunk = Minecraft.func_71410_x().field_71441_e.func_72964_e(message.x,message.z);
			// Replaces any earlier list for this chunk outright rather than merging into it.
			ClientProxy.map.put(chunk, message.list);
			return null;
		}
		
	}
}
