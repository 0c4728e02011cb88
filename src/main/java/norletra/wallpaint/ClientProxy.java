/*
 * Extends CommonProxy with static client state: a chunk-keyed map of int-array lists, a
 * name-to-icon map and one icon; doRegister does nothing.
 */
package norletra.wallpaint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.world.chunk.Chunk;

public class ClientProxy extends CommonProxy {

	public static Map<Chunk, ArrayList<int[]>> map = new HashMap<Chunk, ArrayList<int[]>>();

	public static Map<String,IIcon> replaced = new HashMap<String, IIcon>();

	public static IIcon wallicon;
    public void doRegister() {
    	
	}
    
    /**
     * Returns the static map itself, not a copy, so callers share every change.
     */
    public Map<Chunk, ArrayList<int[]>> getSidedMap() {
    	return map;
    }
}
