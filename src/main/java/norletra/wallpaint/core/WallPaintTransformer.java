/*
 * Edits RenderBlocks and Item as they load and returns every other class's bytes unchanged. In
 * RenderBlocks, the two entry methods get a hook call with their own arguments at their start.
 * Each of the six face methods gets a hook whose returned icon replaces its icon argument, plus a
 * resetTexture0 call before each void return. In Item, the whole body of func_82790_a is replaced
 * by a call to getColorFromItemStack. The edited tree is then written back with ASM.
 */
package norletra.wallpaint.core;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

// puts the calls to WallPaintOverridedMethods into RenderBlocks and Item
public class WallPaintTransformer implements IClassTransformer, Opcodes {
	private static final String HOOKS = "norletra/wallpaint/core/WallPaintOverridedMethods";
	private static final String RENDER = "Lnet/minecraft/client/renderer/RenderBlocks;";
	private static final String BLOCK = "Lnet/minecraft/block/Block;";
	private static final String ICON = "Lnet/minecraft/util/IIcon;";
	// each face method, then its hook
	private static final String[] FACES = {"func_147768_a", "renderFaceYNeg", "func_147806_b", "renderFaceYPos", "func_147761_c", "renderFaceZNeg", "func_147734_d", "renderFaceZPos", "func_147798_e", "renderFaceXNeg", "func_147764_f", "renderFaceXPos"};

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		boolean render = transformedName.equals("net.minecraft.client.renderer.RenderBlocks");
		if (!render && !transformedName.equals("net.minecraft.item.Item"))
			return basicClass;
		ClassNode node = new ClassNode();
		new ClassReader(basicClass).accept(node, 0);
		for (MethodNode method : node.methods) {
			InsnList start = new InsnList();
			if (render && method.name.equals("func_147805_b")) {
				// Slot 0 is this RenderBlocks, followed by the block and x, y, z, which matches
				// the hook's descriptor. The hook returns void, so the original code then runs as
				// before.
				load(start, ALOAD, 0, ALOAD, 1, ILOAD, 2, ILOAD, 3, ILOAD, 4);
				start.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "renderBlockByRenderType", "(" + RENDER + BLOCK + "III)V", false));
			} else if (render && method.name.equals("func_147800_a")) {
				load(start, ALOAD, 1, ILOAD, 2, FLOAD, 3);
				start.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "renderBlockAsItem", "(" + BLOCK + "IF)V", false));
			} else if (!render && method.name.equals("func_82790_a")) {
				// The exception table and the local variable table go with the old body, because
				// their labels lived in the removed instructions. Only the hook call and IRETURN
				// are left.
				method.instructions.clear();
				method.tryCatchBlocks.clear();
				method.localVariables = null;
				load(start, ALOAD, 1, ILOAD, 2);
				start.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "getColorFromItemStack", "(Lnet/minecraft/item/ItemStack;I)I", false));
				start.add(new InsnNode(IRETURN));
			}
			for (int i = 0; render && i < FACES.length; i += 2)
				if (method.name.equals(FACES[i])) {
					// Each double takes two slots, so x, y and z sit at 2, 4 and 6 and the icon at
					// 8. ASTORE 8 overwrites the icon argument with the hook's result, so the face
					// method's own code draws with it.
					load(start, ALOAD, 0, ALOAD, 1, DLOAD, 2, DLOAD, 4, DLOAD, 6, ALOAD, 8);
					start.add(new MethodInsnNode(INVOKESTATIC, HOOKS, FACES[i + 1], "(" + RENDER + BLOCK + "DDD" + ICON + ")" + ICON, false));
					start.add(new VarInsnNode(ASTORE, 8));
					// Each plain RETURN gets the reset call inserted before it, so the call runs
					// on every normal exit. An exception thrown out of the method skips it.
					for (AbstractInsnNode insn : method.instructions.toArray())
						if (insn.getOpcode() == RETURN) {
							InsnList reset = new InsnList();
							load(reset, ALOAD, 0);
							reset.add(new MethodInsnNode(INVOKESTATIC, HOOKS, "resetTexture0", "(" + RENDER + ")V", false));
							method.instructions.insertBefore(insn, reset);
						}
				}
			// With no anchor, insert puts start ahead of all code, including the resets added
			// above. For a method that matched nothing, start is empty and the method is left as
			// it was.
			method.instructions.insert(start);
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		node.accept(writer);
		return writer.toByteArray();
	}

	// adds the loads of the given opcode, variable pairs
	private static void load(InsnList list, int... loads) {
		// The arguments come as opcode, slot pairs, so load(list, ALOAD, 1, ILOAD, 2) adds aload 1
		// and then iload 2.
		for (int i = 0; i < loads.length; i += 2)
			list.add(new VarInsnNode(loads[i], loads[i + 1]));
	}
}
