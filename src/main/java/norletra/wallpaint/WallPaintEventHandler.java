/*
 * Keeps per-chunk paint records in CommonProxy.map in step with the world, each record being an
 * int array that starts with block x, y, z. Chunk NBT loads fill the map and saves write it back,
 * and block breaks drop records and notify clients. On the client, loading a chunk asks the server
 * for its records and unloading discards them; crafted paint buckets and tinted items are also
 * adjusted here.
 */
package norletra.wallpaint;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.ChunkEvent;

public class WallPaintEventHandler {
	
	/**
	 * Only the first record at the broken position is handled: its index 3 is zeroed, it is sent
	 * with -1 to the whole dimension, then removed from the list.
	 */
	@SubscribeEvent
	public void blockBreak(BlockEvent.BreakEvent event){
		Chunk chunk = event.world.func_72938_d(event.x, event.z);
		if(CommonProxy.map.containsKey(chunk)){
			Iterator<int[]> iterator = CommonProxy.map.get(chunk).iterator();
			while(iterator.hasNext()){
				int[] array = iterator.next();
				if(array[0] == event.x && array[1]==event.y && array[2]==event.z){
					array[3]=0;
					WallPaint.network.sendToDimension(new WallPaintMessage.UpdateSend(array,-1), event.world.field_73011_w.field_76574_g);
					iterator.remove();
					break;
				}
			}
		}
	}
	@SubscribeEvent
	public void ChunkLoad (ChunkEvent.Load event){
		if(event.world.field_72995_K){
			WallPaint.network.sendToServer(new WallPaintMessage.ArrayRequest(event.getChunk().field_76635_g, event.getChunk().field_76647_h));

		}
	}
	@SubscribeEvent
	public void ChunkUnLoad (ChunkEvent.Unload event){
		if(event.world.field_72995_K){
			ClientProxy.map.remove(event.getChunk());
		}
		// on the server the unload comes before the chunk's save, which writes the paint and then forgets it
	}
	@SubscribeEvent
	public void ChunkDataLoad(ChunkDataEvent.Load event){
		if(event.getData().func_74764_b("arrays")){
			NBTTagList taglist = (NBTTagList) event.getData().func_74781_a("arrays");
			ArrayList<int[]> list=new ArrayList<int[]>();
			boolean cnv = event.getData().func_74764_b("cnv");
			boolean cnv2 = event.getData().func_74764_b("cnv2");
			for(int i=0;i<taglist.func_74745_c();i++){
				int[] array = taglist.func_150306_c(i);
				// Entries shorter than five ints are padded to five with a 0 fifth value, so the
				// indexing below stays in bounds.
				if(array.length<5){
					array=Arrays.copyOf(array, 5);
					array[4]=0;
				}
				// upgrade entries saved without the "cnv"/"cnv2" markers to the current layout
				if(!cnv ){
					// With index 3 = 200 and index 4 = 0: without "cnv", index 4 gains 200>>7<<7 =
					// 128. Without "cnv2", each value keeps bits 0 to 5, drops bit 6 and moves
					// bits 7 and up down one place, so 200 becomes 8 + 64 = 72 and 128 becomes 64.
					array[4]+=array[3]>>7<<7;
				}
				if(!cnv2 ){
					array[3]=(array[3]&63)+((array[3]>>7<<6));
					array[4]=(array[4]&63)+((array[4]>>7<<6));
				}
				list.add(array);
				
			}	
			// Replaces any list already held for this chunk; a tag without "arrays" leaves the map
			// untouched.
			CommonProxy.map.put(event.getChunk(), list);
		}
	}
	@SubscribeEvent
	public void ChunkDataSave(ChunkDataEvent.Save event){
		if(CommonProxy.map.containsKey(event.getChunk())){
			NBTTagList taglist = new NBTTagList();
			// While field_76636_d is set the list stays in the map; otherwise it is taken out as
			// it is written.
			ArrayList<int[]> list=event.getChunk().field_76636_d ? CommonProxy.map.get(event.getChunk()) : CommonProxy.map.remove(event.getChunk());
			for(int i=0;i<list.size();i++){
				// Records whose block is now Blocks.field_150350_a are left out of the save but
				// remain in memory.
				if(event.world.func_147439_a(list.get(i)[0], list.get(i)[1], list.get(i)[2])!=Blocks.field_150350_a) 
				taglist.func_74742_a(new NBTTagIntArray(list.get(i)));
		
			}		
			event.getData().func_74782_a("arrays", taglist);
			// Writing both markers makes the next load skip the conversion above.
			event.getData().func_74757_a("cnv",true);
			event.getData().func_74757_a("cnv2",true);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void TextureMake(TextureStitchEvent.Pre event){
		// Only the texture map reporting type 0 gets these icons; registering them in the Pre
		// phase gets them stitched, with each white variant keyed by a short texture name.
		if(event.map.func_130086_a()==0){
		ClientProxy.wallicon = event.map.func_94245_a("wallpaint:wall");
		ClientProxy.replaced.put("dirt",event.map.func_94245_a("wallpaint:dirt_white") );
		ClientProxy.replaced.put("planks",event.map.func_94245_a("wallpaint:planks_white") );
		ClientProxy.replaced.put("log",event.map.func_94245_a("wallpaint:log_oak_white") );
		ClientProxy.replaced.put("log_jungle",event.map.func_94245_a("wallpaint:log_jungle_white") );
		ClientProxy.replaced.put("log_top",event.map.func_94245_a("wallpaint:log_top_white") );
		ClientProxy.replaced.put("door_wood_upper",event.map.func_94245_a("wallpaint:door_wood_upper_white") );
		ClientProxy.replaced.put("door_wood_lower",event.map.func_94245_a("wallpaint:door_wood_lower_white") );
		ClientProxy.replaced.put("sand",event.map.func_94245_a("wallpaint:sand_white") );
		ClientProxy.replaced.put("brick",event.map.func_94245_a("wallpaint:brick_white") );
		ClientProxy.replaced.put("sandstone_bottom",event.map.func_94245_a("wallpaint:sandstone_bottom_white") );
		ClientProxy.replaced.put("sandstone_top",event.map.func_94245_a("wallpaint:sandstone_top_white") );
		ClientProxy.replaced.put("sandstone_normal",event.map.func_94245_a("wallpaint:sandstone_normal_white") );
		ClientProxy.replaced.put("sandstone_smooth",event.map.func_94245_a("wallpaint:sandstone_smooth_white") );
		ClientProxy.replaced.put("sandstone_carved",event.map.func_94245_a("wallpaint:sandstone_carved_white") );
		}
	}

@SubscribeEvent
	public void ItemCrafted(PlayerEvent.ItemCraftedEvent event){
		if(event.crafting != null && event.crafting.func_77973_b() instanceof ItemPaintBucket){
			// Marks the new bucket with "cnv"; an Items.field_151131_as left in slot 7 is cleared
			// from the grid.
			event.crafting.func_77978_p().func_74757_a("cnv", true);
			if(event.craftMatrix.func_70301_a(7) != null && event.craftMatrix.func_70301_a(7).func_77973_b() == Items.field_151131_as)
				event.craftMatrix.func_70299_a(7, null);
			
			// For a result of more than one, func_77979_a(1) splits one off, which goes to the
			// player's inventory or, when func_70441_a returns false, to func_71019_a.
			if(event.crafting.field_77994_a>1){
				ItemStack stack = event.crafting.func_77979_a(1);
				if(!event.player.field_71071_by.func_70441_a(stack)){
					event.player.func_71019_a(stack, false);
				}
			}
		}
		else if(event.crafting != null && event.crafting.func_77942_o() && event.crafting.field_77990_d.func_74764_b("RColorFilter")){
			for(int i = 0; i< event.craftMatrix.func_70302_i_();i++){
				ItemStack stack =event.craftMatrix.func_70301_a(i);
				if(stack!=null && stack.func_77973_b() instanceof ItemPaintBucket ){
					stack.field_77994_a++;
					stack.func_77972_a(1, event.player);
				}
			}
		}
	}
	
}
