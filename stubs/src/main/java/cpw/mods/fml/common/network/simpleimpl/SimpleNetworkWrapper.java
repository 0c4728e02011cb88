// Stand-in of FML for Minecraft 1.7.10 (not FML's code): a channel between the client and the server of one
// game. Each message goes through a ByteBuf: its discriminator and toBytes, then a new instance's fromBytes,
// to the handler registered for the receiving side; a handler's reply goes back the same way.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, IMessage>>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		types.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		try {
			handlers.put(side + requestMessageType.getName(), (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, Minecraft.func_71410_x().serverPlayer);
	}

	/** The one client of this game gets it when its player is in that dimension. */
	public void sendToDimension(IMessage message, int dimensionId) {
		EntityPlayerMP player = Minecraft.func_71410_x().serverPlayer;
		if (player.field_70170_p.field_73011_w.field_76574_g == dimensionId)
			deliver(message, Side.CLIENT, player);
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		IMessage received;
		try {
			received = types.get((int) buf.readByte()).newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		received.fromBytes(buf);
		IMessage reply = handlers.get(side + received.getClass().getName()).onMessage(received, new MessageContext(player.field_71135_a));
		if (reply != null)
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}
}
