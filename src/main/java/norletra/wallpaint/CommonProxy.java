package norletra.wallpaint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.chunk.Chunk;

public class CommonProxy{	
	/**
	 * Maps each chunk to entries of {x, y, z, sideConvert bits plus color nibbles, semi bits plus
	 * second color nibbles}.
	 */
	public static Map<Chunk, ArrayList<int[]>> map = new HashMap<Chunk, ArrayList<int[]>>();

	 public void doRegister() {
	    	
		}
	 
	 public Map<Chunk, ArrayList<int[]>> getSidedMap() {
	    	return map;
	    }
}
