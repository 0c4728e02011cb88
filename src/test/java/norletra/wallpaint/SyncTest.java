/*
 * Checks how each side's paint map follows the world. A client chunk load asks the server for its
 * entries, a chunk save writes them under "arrays", and a chunk load reads them back. Older
 * four-int entries are upgraded on load, a broken block loses its entry on both sides, and an
 * unloaded chunk keeps its entries until the server has saved it.
 */
package norletra.wallpaint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.ChunkEvent;

import org.junit.Test;

public class SyncTest extends Game {

	/**
	 * Makes one red stroke on the top of a stone block.
	 */
	void paintTop() {
		holdBrush(Blocks.field_150348_b, RED);
		click(1);
	}

	@Test
	public void aClientChunkLoadGetsTheServersPaintAsItsOwnCopy() {
		paintTop();
		Chunk chunk = client.func_72938_d(X, Z);
		// The client's entry is removed first, so the load has to fetch it again.
		ClientProxy.map.remove(chunk);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
		assertArrayEquals(entry(server), entry(client));
		// The client gets equal arrays of its own, not the server's objects.
		assertNotSame(entry(server), entry(client));

		// Chunk 5, 5 holds no paint, so no map entry is made for it.
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(client.func_72964_e(5, 5)));
		assertFalse(ClientProxy.map.containsKey(client.func_72964_e(5, 5)));
		// the server does not load a chunk for a client's request
		assertFalse(server.func_72863_F().func_73149_a(5, 5));
	}

	@Test
	public void paintIsSavedWithTheChunkButNotOnAirAndLoadsIntoAFreshChunk() {
		paintTop();
		// Adds an extra entry one block above, where nothing was placed, to check that the save
		// leaves it out.
		CommonProxy.map.get(server.func_72938_d(X, Z)).add(new int[] {X, Y + 1, Z, 2, 2});
		NBTTagCompound data = new NBTTagCompound();
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(server.func_72938_d(X, Z), data));
		Chunk fresh = new World(false).func_72938_d(X, Z);
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(fresh, (NBTTagCompound) data.func_74737_b()));
		List<int[]> loaded = CommonProxy.map.get(fresh);
		// Only the entry on the placed block survives the save and the load.
		assertEquals(1, loaded.size());
		assertArrayEquals(entry(server), loaded.get(0));
	}

	@Test
	public void entriesSavedBeforeTheMarkersAndWithFourIntsAreUpgraded() {
		NBTTagList arrays = new NBTTagList();
		// the top face's flag, and red from bit 7 + 4 * 1, as saved before "cnv" and "cnv2"
		arrays.func_74742_a(new NBTTagIntArray(new int[] {X, Y, Z, 2 + (14 << 11)}));
		NBTTagCompound data = new NBTTagCompound();
		data.func_74782_a("arrays", arrays);
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(server.func_72938_d(X, Z), data));
		// The colour moves down from bit 11 to bit 10, and the fifth int gets the colour without
		// the flag, as a solid face.
		assertArrayEquals(new int[] {X, Y, Z, 2 + (14 << 10), 14 << 10}, entry(server));
	}

	@Test
	public void breakingABlockDropsItsPaintOnTheServerAndTheClient() {
		paintTop();
		// The break is posted on the server only, yet the client loses the entry too.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(X, Y, Z, server));
		assertNull(entry(server));
		assertNull(entry(client));
	}

	@Test
	public void unloadingAChunkForgetsItsPaintOnThatSideOnlyOnceTheServerSavedIt() {
		paintTop();
		// as the server unloads a chunk: the unload, then the save
		NBTTagCompound data = new NBTTagCompound();
		server.func_72938_d(X, Z).func_76623_d();
		// The save after the unload is what drops the server's entry, and the saved list holds
		// that one entry.
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(server.func_72938_d(X, Z), data));
		assertNull(entry(server));
		assertEquals(1, ((NBTTagList) data.func_74781_a("arrays")).func_74745_c());
		// The client keeps its entry until its own chunk unloads.
		assertNotNull(entry(client));
		client.func_72938_d(X, Z).func_76623_d();
		assertNull(entry(client));
	}
}
