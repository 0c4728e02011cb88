// Stand-in of FML for Minecraft 1.7.10 (not FML's code): a coremod, named by FMLCorePlugin in its jar's manifest.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IFMLLoadingPlugin {
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface SortingIndex {
		int value() default 0;
	}
}
