/*
 * Checks what loading the mod leaves behind: the client proxy and the instance, three registered
 * items, exactly four recipes in order, and the dye colour table. It also checks that the mod
 * answers a chunk unload on Forge's bus and a crafted item on FML's own bus. Game.load loads the
 * mod once per run, so these are the states that single load leaves.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import org.junit.Test;

public class LoadTest extends Game {

	@Test
	public void loadsAsAClientWithItsItemsRecipesDyesAndOneHandlerOnBothBuses() {
		// The proxy is the client's because Game.load loads the mod as Side.CLIENT.
		assertTrue(WallPaint.proxy instanceof ClientProxy);
		assertNotNull(WallPaint.instance);
		assertSame(WallPaint.brush, GameRegistry.findItem("wallpaint", "brush"));
		assertSame(WallPaint.scraper, GameRegistry.findItem("wallpaint", "scraper"));
		assertSame(WallPaint.paintBucket, GameRegistry.findItem("wallpaint", "paintbucket"));
		List<Class<?>> recipes = new ArrayList<Class<?>>();
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
			recipes.add(recipe.getClass());
		// The list comparison checks order as well, which matters because a grid takes the first
		// recipe that matches.
		assertEquals(Arrays.asList(RecipePaintBucket.class, RecipeMixPaint.class, RecipeGrassPaint.class, RecipePaintItem.class), recipes);
		// entry 14 is red, the dye of damage 1: 0xB3312C
		assertArrayEquals(new float[] {179 / 255.0F, 49 / 255.0F, 44 / 255.0F}, WallPaint.dyesFloatVal[14], 0);

		// Unloading a chunk removes its entry from the client map, even when that entry is an
		// empty list.
		Chunk chunk = client.func_72964_e(0, 0);
		ClientProxy.map.put(chunk, new ArrayList<int[]>());
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(chunk));
		assertFalse(ClientProxy.map.containsKey(chunk));

		ItemStack bucket = new ItemStack(WallPaint.paintBucket);
		bucket.func_77982_d(new NBTTagCompound());
		// Crafting a bucket whose tag is empty, posted on FML's bus, adds the "cnv" key; an empty
		// grid is enough.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, bucket, grid()));
		assertTrue(bucket.func_77978_p().func_74764_b("cnv"));
	}
}
