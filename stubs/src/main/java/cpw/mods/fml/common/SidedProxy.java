// Stand-in of FML for Minecraft 1.7.10 (not FML's code): names the proxy class for each side.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
	String clientSide() default "";
	String serverSide() default "";
}
