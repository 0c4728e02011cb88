// Stand-in of FML's loading for Minecraft 1.7.10 (not FML's code), the host's part: as a java agent it applies
// the transformers of every coremod that a manifest on the class path names by FMLCorePlugin, to classes as they
// load; load() loads a @Mod class as FML does.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import cpw.mods.fml.relauncher.Side;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.StatCollector;

public class Loader {
	/** The mod whose handlers run now; its items register under its id. */
	public static String activeModId = "minecraft";

	public static void premain(String args, Instrumentation inst) throws Exception {
		final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
			InputStream in = url.openStream();
			String plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
			in.close();
			if (plugin != null)
				for (String name : ((IFMLLoadingPlugin) Class.forName(plugin).newInstance()).getASMTransformerClass())
					transformers.add((IClassTransformer) Class.forName(name).newInstance());
		}
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				for (IClassTransformer transformer : transformers)
					if (name != null)
						bytes = transformer.transform(name.replace('/', '.'), name.replace('/', '.'), bytes);
				return bytes;
			}
		});
	}

	/** Loads the mod: its language file, its proxy for the side, its instance, then its pre-init and init handlers. */
	public static Object load(String className, Side side) throws Exception {
		Class<?> modClass = Class.forName(className);
		Object mod = modClass.newInstance();
		activeModId = modClass.getAnnotation(Mod.class).modid();
		InputStream lang = modClass.getResourceAsStream("/assets/" + activeModId + "/lang/en_US.lang");
		if (lang != null)
			StatCollector.table.load(lang);
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
		}
		for (Class<?> state : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class})
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == state)
					method.invoke(mod, state.newInstance());
		activeModId = "minecraft";
		return mod;
	}
}
