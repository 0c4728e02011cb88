// Stand-in of Minecraft 1.7.10 (not the game's code): translates by the loaded language files.
package net.minecraft.util;

import java.util.Properties;

public class StatCollector {
	/** The entries of the loaded language files. */
	public static final Properties table = new Properties();

	public static String func_74838_a(String key) {
		return table.getProperty(key, key);
	}
}
