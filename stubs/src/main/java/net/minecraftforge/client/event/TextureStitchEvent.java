// Stand-in of Forge for Minecraft 1.7.10 (not Forge's code): posted before an atlas registers its icons.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.texture.TextureMap;

public class TextureStitchEvent extends Event {
	public final TextureMap map;

	public TextureStitchEvent(TextureMap map) {
		this.map = map;
	}

	public static class Pre extends TextureStitchEvent {
		public Pre(TextureMap map) {
			super(map);
		}
	}
}
