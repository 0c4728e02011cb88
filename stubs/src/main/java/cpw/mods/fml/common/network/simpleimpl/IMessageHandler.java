// Stand-in of FML for Minecraft 1.7.10 (not FML's code): handles a received message, and may answer it.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
