/*
 * Sets up the mod in two stages that FML runs in order. preInit opens the network channel with
 * four message registrations, makes two creative tabs and registers three items. init adds four
 * recipes, builds the dye colour table, runs the sided proxy's registration and puts one event
 * handler on both event buses. The public static fields are how other classes reach these objects.
 */
package norletra.wallpaint;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "wallpaint", name = "WallPaint", version = "1.0")
public class WallPaint {
	@Mod.Instance("wallpaint")
	public static WallPaint instance;

	@SidedProxy(clientSide = "norletra.wallpaint.ClientProxy", serverSide = "norletra.wallpaint.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper network;
	public static CreativeTabs tabPaint;
	public static CreativeTabs tabPaintAll;
	public static Item brush;
	public static Item scraper;
	public static Item paintBucket;
	// entry i: red, green, blue of the dye whose damage is 15 - i, as the brush stores 15 - dye
	public static float[][] dyesFloatVal = new float[16][3];

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("wallpaint");
		network.registerMessage(ArrayMessageHandler.class, WallPaintMessage.ArrayRequest.class, 0, Side.SERVER);
		network.registerMessage(ArrayMessageHandler.ArrayReturnMessageHandler.class, WallPaintMessage.ArrayReturn.class, 1, Side.CLIENT);
		network.registerMessage(BlockUpdateHandler.ServerSideHandler.class, WallPaintMessage.UpdateSend.class, 2, Side.SERVER);
		// UpdateSend is registered twice, once for each side. On the server it goes to
		// ServerSideHandler and on the client to BlockUpdateHandler.
		network.registerMessage(BlockUpdateHandler.class, WallPaintMessage.UpdateSend.class, 3, Side.CLIENT);
		// The tabs are made before the items. Each tab's method reads the static field only when
		// it is called, so it returns the item that is set below.
		tabPaint = new CreativeTabs("wallpaint") {
			public Item func_78016_d() {
				return brush;
			}
		};
		tabPaintAll = new CreativeTabs("wallpaintAll") {
			public Item func_78016_d() {
				return paintBucket;
			}
		};
		brush = new ItemBrush();
		scraper = new ItemScraper();
		paintBucket = new ItemPaintBucket();
		GameRegistry.registerItem(brush, "brush");
		GameRegistry.registerItem(scraper, "scraper");
		GameRegistry.registerItem(paintBucket, "paintbucket");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		GameRegistry.addRecipe(new RecipePaintBucket());
		GameRegistry.addRecipe(new RecipeMixPaint());
		GameRegistry.addRecipe(new RecipeGrassPaint());
		GameRegistry.addRecipe(new RecipePaintItem());
		for (int i = 0; i < 16; i++) {
			// For i = 0 this takes dye damage 15, and for i = 15 it takes damage 0. Each byte of
			// the packed RGB int is scaled to 0..1, so 0x336699 would give 0.2, 0.4 and 0.6.
			int color = ItemDye.field_150922_c[15 - i];
			dyesFloatVal[i] = new float[] {(color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F};
		}
		proxy.doRegister();
		WallPaintEventHandler handler = new WallPaintEventHandler();
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
	}

	public static int unSign(int value) {
		// Keeps the low eight bits, so a signed byte read as -1 becomes 255 and -128 becomes 128.
		return value & 255;
	}

	// the face's flag bit, as the renderer reads array[3] & 1 for side 0
	public static int sideConvert(int side) {
		// Side 0 gives 1, side 1 gives 2 and side 5 gives 32.
		return 1 << side;
	}
}
