// Stand-in of Minecraft 1.7.10 (not the game's code): the client, with its world and its player.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft field_71432_P = new Minecraft();
	public WorldClient field_71441_e;
	public EntityPlayer field_71439_g;
	/** This client's player on the server it joined. */
	public EntityPlayerMP serverPlayer;

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	/** Starts a server, integrated when singlePlayer, with a new world, and joins it with a new world and player. */
	public void joinWorld(boolean singlePlayer) {
		new MinecraftServer(singlePlayer);
		field_71439_g = new EntityPlayer(field_71441_e = new WorldClient());
		serverPlayer = new EntityPlayerMP(new World(false));
	}
}
