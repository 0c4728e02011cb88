// Stand-in of Minecraft 1.7.10 (not the game's code): takes the colour of what is drawn next, and records each face.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	/** Each face drawn: its side, its texture and its colour, or the colours of its four corners. */
	public final List<String> faces = new ArrayList<String>();
	private int field_78402_m;

	public void func_78386_a(float red, float green, float blue) {
		field_78402_m = (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
	}

	String color() {
		return String.format("#%06X", field_78402_m);
	}
}
