// Stand-in of Minecraft 1.7.10 (not the game's code): a texture atlas, 0 for blocks and 1 for items.
package net.minecraft.client.renderer.texture;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class TextureMap implements IIconRegister {
	public final Map<String, IIcon> field_110574_e = new HashMap<String, IIcon>();
	private final int field_94255_a;

	public TextureMap(int type) {
		field_94255_a = type;
	}

	public int func_130086_a() {
		return field_94255_a;
	}

	/**
	 * Icons here only give back their name; Minecraft makes each a sprite loaded from the resource
	 * files.
	 */
	public IIcon func_94245_a(final String name) {
		if (!field_110574_e.containsKey(name))
			field_110574_e.put(name, () -> name);
		return field_110574_e.get(name);
	}

	/** Loads the atlas: posts the stitch event, then registers the icons of every block, or of every registered item. */
	public void stitch() {
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
		if (field_94255_a == 0)
			for (Block block : Blocks.all)
				block.func_149651_a(this);
		else
			for (Item item : GameRegistry.items.values())
				item.func_94581_a(this);
	}
}
