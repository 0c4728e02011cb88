// Stand-in of FML for Minecraft 1.7.10 (not FML's code): the init state event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
