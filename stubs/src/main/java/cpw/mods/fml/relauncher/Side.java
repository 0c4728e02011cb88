// Stand-in of FML for Minecraft 1.7.10 (not FML's code): the two sides of the game.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
