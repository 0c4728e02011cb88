// Stand-in of Minecraft 1.7.10 (not the game's code): the running server.
package net.minecraft.server;

public class MinecraftServer {
	private static MinecraftServer field_71309_l;
	private final boolean singlePlayer;

	public MinecraftServer(boolean singlePlayer) {
		this.singlePlayer = singlePlayer;
		field_71309_l = this;
	}

	public static MinecraftServer func_71276_C() {
		return field_71309_l;
	}

	public boolean func_71264_H() {
		return singlePlayer;
	}
}
