package norletra.wallpaint;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;

// the mod loaded once by the stand-in's loader as a client, its textures stitched; before each test, a client
// joined to a new server world
public abstract class Game {
	/**
	 * red is dye 1 in both nibbles: 1 + 16 = 17
	 */
	static final int X = 2, Y = 2, Z = 2, RED = 1 + (1 << 4);
	final Minecraft mc = Minecraft.func_71410_x();
	World client;
	World server;
	EntityPlayer player;
	EntityPlayerMP serverPlayer;

	@BeforeClass
	public static void load() throws Exception {
		// @BeforeClass runs for every test class; a set network means the mod is already loaded
		if (WallPaint.network == null) {
			Loader.load(WallPaint.class.getName(), Side.CLIENT);
			// 0 is the blocks atlas, 1 the items atlas
			new TextureMap(0).stitch();
			new TextureMap(1).stitch();
		}
	}

	@Before
	public void join() {
		join(true);
	}

	void join(boolean singlePlayer) {
		mc.joinWorld(singlePlayer);
		client = mc.field_71441_e;
		player = mc.field_71439_g;
		serverPlayer = mc.serverPlayer;
		server = serverPlayer.field_70170_p;
		// faces drawn before this test must not show in the next one's list
		Tessellator.field_78398_a.faces.clear();
	}

	// the block at X, Y, Z and the stack in the slot are the same on both sides, as the game keeps them
	void place(Block block) {
		client.func_147449_b(X, Y, Z, block);
		server.func_147449_b(X, Y, Z, block);
	}

	void give(int slot, ItemStack stack) {
		serverPlayer.field_71071_by.func_70299_a(slot, stack);
		// the client gets its own copy, so a change on one side is not seen on the other
		player.field_71071_by.func_70299_a(slot, stack == null ? null : stack.func_77946_l());
	}

	void holdBrush(Block block, int color) {
		place(block);
		give(0, new ItemStack(WallPaint.brush));
		give(1, bucket(color));
	}

	// a right click on the client with the item in hand, on that side of the block
	boolean click(int side) {
		ItemStack stack = player.func_70694_bm();
		return stack.func_77973_b().func_77648_a(stack, player, client, X, Y, Z, side, 0.5F, 0.5F, 0.5F);
	}

	// the entry of the block at X, Y, Z in that world's side map
	static int[] entry(World world) {
		// the client keeps its entries in ClientProxy.map, the server in CommonProxy.map, both by
		// chunk
		ArrayList<int[]> list = (world.field_72995_K ? ClientProxy.map : CommonProxy.map).get(world.func_72938_d(X, Z));
		if (list != null)
			for (int[] array : list)
				if (array[0] == X && array[1] == Y && array[2] == Z)
					return array;
		return null;
	}

	static ItemStack bucket(int color) {
		ItemStack stack = new ItemStack(WallPaint.paintBucket);
		stack.func_77982_d(new NBTTagCompound());
		// the colour is kept in a byte, so values up to 255 round-trip
		stack.field_77990_d.func_74774_a("color", (byte) color);
		// "cnv" is set as a crafted bucket has it
		stack.field_77990_d.func_74757_a("cnv", true);
		return stack;
	}

	static ItemStack dye(int damage) {
		return new ItemStack(Items.field_151100_aR, 1, damage);
	}

	/**
	 * a 3 by 3 grid filled from slot 0; slots past the stacks given stay empty
	 */
	static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		for (int i = 0; i < stacks.length; i++)
			grid.func_70299_a(i, stacks[i]);
		return grid;
	}

	// as the game crafts: the first matching recipe's result, which the player then takes
	ItemStack craft(InventoryCrafting grid) {
		ItemStack result = CraftingManager.func_77594_a().func_82787_a(grid, client);
		if (result != null)
			new SlotCrafting(grid).func_82870_a(player, result);
		return result;
	}
}
