/*
 * A coremod entry point whose only work is to name WallPaintTransformer as its class transformer.
 * It gives no mod container, setup class or access transformer, and it ignores the data FML passes
 * in.
 */
package norletra.wallpaint.core;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

// sorted after FML's deobfuscation, so that the transformer sees SRG names
@IFMLLoadingPlugin.SortingIndex(1001)
public class WallPaintCore implements IFMLLoadingPlugin {

	@Override
	public String[] getASMTransformerClass() {
		return new String[] {WallPaintTransformer.class.getName()};
	}

	@Override
	public String getModContainerClass() {
		return null;
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
