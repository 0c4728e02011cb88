// Stand-in of launchwrapper for Minecraft 1.7.10 (not its code): changes a class's bytes as it loads.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	byte[] transform(String name, String transformedName, byte[] basicClass);
}
