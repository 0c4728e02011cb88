// Stand-in of Forge for Minecraft 1.7.10 (not Forge's code): events of a block in a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class BlockEvent extends Event {
	public final int x;
	public final int y;
	public final int z;
	public final World world;

	public BlockEvent(int x, int y, int z, World world) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
	}

	public static class BreakEvent extends BlockEvent {
		public BreakEvent(int x, int y, int z, World world) {
			super(x, y, z, world);
		}
	}
}
