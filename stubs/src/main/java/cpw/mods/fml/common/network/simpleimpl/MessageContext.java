// Stand-in of FML for Minecraft 1.7.10 (not FML's code): the connection a message arrived on.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	private final NetHandlerPlayServer netHandler;

	public MessageContext(NetHandlerPlayServer netHandler) {
		this.netHandler = netHandler;
	}

	public NetHandlerPlayServer getServerHandler() {
		return netHandler;
	}
}
