// Stand-in of FML for Minecraft 1.7.10 (not FML's code): the base of every event.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
