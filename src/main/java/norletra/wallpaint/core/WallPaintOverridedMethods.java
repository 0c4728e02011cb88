/*
 * Recolors and retextures the faces of painted blocks on the client. renderBlockByRenderType runs
 * first for each block. It decides whether the paint path applies, finds the block's packed record
 * in ClientProxy.map, and unpacks per-face flags and two dye indices into the static fields. Each
 * renderFace method then reads those statics for its own face index (0 y-1, 1 y+1, 2 z-1, 3 z+1, 4
 * x-1, 5 x+1). It picks an icon and either sends a flat color to the tessellator or seeds the
 * renderer's twelve per-corner color fields. Because all state is static, a face call always reads
 * whatever block was prepared last, and resetTexture0 puts back the texture field a face call may
 * have replaced.
 */
package norletra.wallpaint.core;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.chunk.Chunk;

import norletra.wallpaint.ClientProxy;
import norletra.wallpaint.WallPaint;

/**
 * Holds only static fields and static methods; every call shares the same per-block state.
 */
public class WallPaintOverridedMethods {

	/**
	 * Set by renderBlockByRenderType when the paint path applies to the current block, and cleared
	 * by renderBlockAsItem; while it is false the face methods keep the passed icon and color.
	 */
	public static boolean enabledForBlock;
	/**
	 * Per-face first dye index, 0 to 15, unpacked from bits 6 onward of the record's fourth int.
	 * Face methods overwrite entries: with the colorTable2 value when that is lower, and with 15
	 * after such an override.
	 */
	public static int[] colorTable;
	/**
	 * changed0 to changed5 are the low six bits of the record's fourth int; a face is repainted
	 * only when its own flag is set.
	 */
	public static boolean changed0;
	public static boolean changed1;
	public static boolean changed2;
	public static boolean changed3;
	public static boolean changed4;
	public static boolean changed5;
	/**
	 * filter0 to filter5 are the low six bits of the fifth int; when set, the face keeps its own
	 * texture or a replacement from findTextureReplacement instead of switching to
	 * ClientProxy.wallicon.
	 */
	public static boolean filter0;
	public static boolean filter1;
	public static boolean filter2;
	public static boolean filter3;
	public static boolean filter4;
	public static boolean filter5;
	/**
	 * Value of render.field_147840_d captured at the start of the latest face call, for
	 * resetTexture0 to restore; it holds null until any face method has run.
	 */
	public static IIcon overrided;
	/**
	 * Block coordinates saved by renderBlockByRenderType; the face methods use these for the biome
	 * color and neighbour lookups rather than their posX, posY and posZ arguments.
	 */
	public static int x;
	public static int y;
	public static int z;

	/**
	 * Per-face second dye index, unpacked from the fifth int with the same six 4-bit slots as
	 * colorTable.
	 */
	public static int[] colorTable2;


	/**
	 * Writes the saved overrided value back into render.field_147840_d, undoing any icon a face
	 * method stored there.
	 */
	public static void resetTexture0(RenderBlocks render){
		render.field_147840_d=overrided;

	}
	/**
	 * Prepares the shared state for one block, and must run before that block's face calls. A
	 * block with no matching record leaves every changed flag false, so all of its faces render
	 * untouched.
	 */
	public static void renderBlockByRenderType(RenderBlocks render, Block block,int i,int j,int k)
	{
		enabledForBlock=true;
		// The six func_149646_a calls pass side numbers 0 to 5 with the matching neighbour: 0
		// below, 1 above, 2 at k-1, 3 at k+1, 4 at i-1, 5 at i+1. These are the face indices the
		// renderFace methods use. The paint path is off whenever func_147744_b() is true.
		// Otherwise it is off only when field_147837_f is false and every side call returns false.
		if(render.func_147744_b()||!render.field_147837_f&&!block.func_149646_a(render.field_147845_a, i, j-1, k, 0)&&!block.func_149646_a(render.field_147845_a, i, j+1, k, 1)&&!block.func_149646_a(render.field_147845_a, i, j, k-1,2)&&!block.func_149646_a(render.field_147845_a, i, j, k+1,3)&&!block.func_149646_a(render.field_147845_a, i-1, j, k, 4)&&!block.func_149646_a(render.field_147845_a, i+1, j, k,5)) {
			enabledForBlock=false;
		}
		if(enabledForBlock){
			// New zero-filled arrays for each block, so entries that the face methods changed for
			// the previous block are not carried over.
			colorTable=new int[6];
			colorTable2=new int[6];
			x=i;
			y=j;
			z=k;
			// All flags are cleared before the lookup, so a position without a record gets no
			// painted faces.
			changed0=false;
			changed1=false;
			changed2=false;
			changed3=false;
			changed4=false;
			changed5=false;
			filter0=false;
			filter1=false;
			filter2=false;
			filter3=false;
			filter4=false;
			filter5=false;
			// Records are grouped by the chunk that holds column (i, k) in the client world, so
			// only that chunk's list is scanned.
			Chunk chunk=Minecraft.func_71410_x().field_71441_e.func_72938_d(i, k);

			if(ClientProxy.map.containsKey(chunk)){
				// Linear scan in which the first record whose first three ints equal (i, j, k)
				// wins; break skips any later duplicates.
				for(int[] array:ClientProxy.map.get(chunk)){

					if(array[0]==i&&array[1]==j&&array[2]==k){
						// low 6 bits: one flag per face; then 4 bits of dye per face starting at bit 6
						changed0=(array[3]&1)!=0;
						changed1=(array[3]&2)!=0;
						changed2=(array[3]&4)!=0;
						changed3=(array[3]&8)!=0;
						changed4=(array[3]&16)!=0;
						changed5=(array[3]&32)!=0;
						filter0=(array[4]&1)!=0;
						filter1=(array[4]&2)!=0;
						filter2=(array[4]&4)!=0;
						filter3=(array[4]&8)!=0;
						filter4=(array[4]&16)!=0;
						filter5=(array[4]&32)!=0;
						// Example: array[3] = 9537 sets only changed0. (9537 >> 6) & 15 gives 149
						// & 15 = 5, so colorTable[0] is 5, and (9537 >> 10) & 15 gives 9 for
						// colorTable[1].
						colorTable[0]=(array[3] >> 6)&15;
						colorTable[1]=(array[3] >> 10)&15;
						colorTable[2]=(array[3] >> 14)&15;
						colorTable[3]=(array[3] >> 18)&15;
						colorTable[4]=(array[3] >> 22)&15;
						colorTable[5]=(array[3] >> 26)&15;
						// The same slot layout is read from array[4], whose low bits hold the
						// filter flags instead of changed flags.
						colorTable2[0]=(array[4] >> 6)&15;
						colorTable2[1]=(array[4] >> 10)&15;
						colorTable2[2]=(array[4] >> 14)&15;
						colorTable2[3]=(array[4] >> 18)&15;
						colorTable2[4]=(array[4] >> 22)&15;
						colorTable2[5]=(array[4] >> 26)&15;
						break;
					}
				}
			}
		}


	}

	/**
	 * Face 0, the y-1 side. Returns the icon the caller should draw with. Whenever the icon
	 * changes, it also writes that icon into render.field_147840_d. Dye and biome colors on this
	 * face are scaled by 0.5.
	 */
	public static IIcon renderFaceYNeg(RenderBlocks render, Block block, double posX, double posY, double posZ, IIcon icon){
		// Saved before any change so resetTexture0 can undo what this call writes.
		overrided=render.field_147840_d;
		final Tessellator tessellator=Tessellator.field_78398_a;
		float f,f1,f2,f3,f4,f5,f6;
		// When func_147744_b() is true, the renderer's own texture field is returned in place of
		// the passed icon, and no color is set.
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed0){
			boolean override=false;
			// Override case, where the second index is below the first. Example: with
			// colorTable[0] 7 and colorTable2[0] 3, the entry becomes 3. The two indices are then
			// equal, so no mixing follows, and the icon becomes func_149733_h(1) of
			// Blocks.field_150349_c.
			if(colorTable2[0]<colorTable[0]){
				colorTable[0]=colorTable2[0];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			f=WallPaint.dyesFloatVal[colorTable[0]][0]*0.5F;
			f1=WallPaint.dyesFloatVal[colorTable[0]][1]*0.5F;
			f2=WallPaint.dyesFloatVal[colorTable[0]][2]*0.5F;
			// Mixing two different dyes averages each channel, then rescales so the brightest
			// channel equals the mean of the two inputs' brightest channels. Example: (1,0,0) and
			// (0,0,1) average to (0.5,0,0.5). maxsr is 1 and the new max is 0.5, so the result is
			// (1,0,1).
			if(colorTable2[0]!=colorTable[0]){

				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[0]][0]*0.5F;
				f4=WallPaint.dyesFloatVal[colorTable2[0]][1]*0.5F;
				f5=WallPaint.dyesFloatVal[colorTable2[0]][2]*0.5F;

				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			// Without the filter flag there are two cases. An override colors the face with the
			// biome color that func_150558_b returns at (x, y, z), split into red, green and blue
			// bytes and scaled like the dyes. Otherwise the face switches to ClientProxy.wallicon
			// and keeps the dye color.
			if(!filter0){
				if(override){
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F*0.5F;
					f1=(color >> 8 & 255)/255.0F*0.5F;
					f2=(color & 255)/255.0F*0.5F;
				}
				else {
					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);
				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			// After an override the entry becomes 15, so a later call for this face before the
			// next block is prepared compares colorTable2[0] against 15.
			if(override){
				colorTable[0]=15;

			}
			// Without field_147863_w the flat color goes straight to the tessellator; with it, the
			// color is instead spread into the renderer's per-corner fields.
			if(!render.field_147863_w){

				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				// f7 is func_149685_I of the neighbour on this face's side (y-1). Each corner
				// value f3 to f6 is the mean of f7 and three stored renderer values.
				final float f7=render.field_147845_a.func_147439_a(x, y-1, z).func_149685_I();
				
				f3=(render.field_147884_z+render.field_147886_y+render.field_147815_B+f7)/4.0F;
				f6=(render.field_147815_B+f7+render.field_147811_E+render.field_147810_D)/4.0F;
				f5=(f7+render.field_147814_A+render.field_147810_D+render.field_147816_C)/4.0F;
				f4=(render.field_147886_y+render.field_147888_x+f7+render.field_147814_A)/4.0F;
				// All four corner slots of each channel first get the same color. The
				// multiplications below then scale each corner by its own value: f3 on ap/at/ax,
				// f4 on aq/au/ay, f5 on ar/av/az and f6 on as/aw/aA.
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;

				

				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}

		}
		return icon;
	}
	/**
	 * Face 1, the y+1 side. Same flow as renderFaceYNeg, except that dye and biome colors are used
	 * at full strength with no scale factor.
	 */
	public static IIcon renderFaceYPos(RenderBlocks render, Block block, double posX, double posY, double posZ,IIcon icon){
		float f,f1,f2,f3,f4,f5,f6;
		overrided=render.field_147840_d;
		final Tessellator tessellator=Tessellator.field_78398_a;
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed1){
			boolean override=false;
			if(colorTable2[1]<colorTable[1]){
				colorTable[1]=colorTable2[1];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			// Unscaled dye row, so mixing and the biome color on this face work on values up to
			// the table's full range.
			f=WallPaint.dyesFloatVal[colorTable[1]][0];
			f1=WallPaint.dyesFloatVal[colorTable[1]][1];
			f2=WallPaint.dyesFloatVal[colorTable[1]][2];
			if(colorTable2[1]!=colorTable[1]){
				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[1]][0];
				f4=WallPaint.dyesFloatVal[colorTable2[1]][1];
				f5=WallPaint.dyesFloatVal[colorTable2[1]][2];
				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			if(!filter1){
				if(override){
					// Biome color unpacked at full strength here, to match the unscaled dyes
					// above.
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F;
					f1=(color >> 8 & 255)/255.0F;
					f2=(color & 255)/255.0F;
				}
				else {
					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);
				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			if(override){
				// As on face 0, the override leaves 15 in this face's entry.
				colorTable[1]=15;
			}
			if(!render.field_147863_w){
				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				// The neighbour is read at y+1. Here the first mean goes to f6 and the others to
				// f3, f4 and f5, which sets which corner slots each one scales.
				final float f7=render.field_147845_a.func_147439_a(x, y+1, z).func_149685_I();
				f6=(render.field_147821_H+render.field_147813_G+render.field_147817_L+f7)/4.0F;
				f3=(render.field_147817_L+f7+render.field_147818_M+render.field_147824_K)/4.0F;
				f4=(f7+render.field_147822_I+render.field_147824_K+render.field_147823_J)/4.0F;
				f5=(render.field_147813_G+render.field_147812_F+f7+render.field_147822_I)/4.0F;
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;

				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}
		}
		return icon;
	}
	/**
	 * Face 2, the z-1 side. Dyes and the biome color are scaled by 0.8, and an extra corner blend
	 * is applied when field_147849_o is set.
	 */
	public static IIcon renderFaceZNeg(RenderBlocks render, Block block, double posX, double posY, double posZ, IIcon icon){
		float f,f1,f2,f3,f4,f5,f6;
		overrided=render.field_147840_d;

		final Tessellator tessellator=Tessellator.field_78398_a;
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed2){
			boolean override=false;
			if(colorTable2[2]<colorTable[2]){
				colorTable[2]=colorTable2[2];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			f=WallPaint.dyesFloatVal[colorTable[2]][0]*0.8F;
			f1=WallPaint.dyesFloatVal[colorTable[2]][1]*0.8F;
			f2=WallPaint.dyesFloatVal[colorTable[2]][2]*0.8F;
			if(colorTable2[2]!=colorTable[2]){

				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[2]][0]*0.8F;
				f4=WallPaint.dyesFloatVal[colorTable2[2]][1]*0.8F;
				f5=WallPaint.dyesFloatVal[colorTable2[2]][2]*0.8F;

				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			// Same filter and override choice as face 0, with this face's 0.8 scale on the biome
			// color.
			if(!filter2){
				if(override){
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F*0.8F;
					f1=(color >> 8 & 255)/255.0F*0.8F;
					f2=(color & 255)/255.0F*0.8F;
				}
				else {

					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);

				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			if(override){
				colorTable[2]=15;

			}
			if(!render.field_147863_w){

				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				// Neighbour read at z-1; the four means are formed in the same way as on the other
				// faces.
				final float f7=render.field_147845_a.func_147439_a(x, y, z-1).func_149685_I();
				f3=(render.field_147819_N+render.field_147812_F+f7+render.field_147822_I)/4.0F;
				f4=(f7+render.field_147822_I+render.field_147820_O+render.field_147823_J)/4.0F;
				f5=(render.field_147814_A+f7+render.field_147816_C+render.field_147820_O)/4.0F;
				f6=(render.field_147888_x+render.field_147819_N+render.field_147814_A+f7)/4.0F;
				// When field_147849_o is set, each corner value becomes a blend of the four means.
				// The weights are products of field_147857_k or field_147855_j with field_147859_h
				// or field_147861_i and their complements, and they add to 1. Example: k = 1 and h
				// = 0 make f8 equal f3.
				if(render.field_147849_o){
					float f8 = (float)(f3 * render.field_147857_k * (1.0D - render.field_147859_h) + f4 * render.field_147857_k * render.field_147859_h + f5 * (1.0D - render.field_147857_k) * render.field_147859_h + f6 * (1.0D - render.field_147857_k) * (1.0D - render.field_147859_h));
					float f9 = (float)(f3 * render.field_147857_k * (1.0D - render.field_147861_i) + f4 * render.field_147857_k * render.field_147861_i + f5 * (1.0D - render.field_147857_k) * render.field_147861_i + f6 * (1.0D - render.field_147857_k) * (1.0D - render.field_147861_i));
					float f10 = (float)(f3 * render.field_147855_j * (1.0D - render.field_147861_i) + f4 * render.field_147855_j * render.field_147861_i + f5 * (1.0D - render.field_147855_j) * render.field_147861_i + f6 * (1.0D - render.field_147855_j) * (1.0D - render.field_147861_i));
					float f11 = (float)(f3 * render.field_147855_j * (1.0D - render.field_147859_h) + f4 * render.field_147855_j * render.field_147859_h + f5 * (1.0D - render.field_147855_j) * render.field_147859_h + f6 * (1.0D - render.field_147855_j) * (1.0D - render.field_147859_h));
					// The assignments come after all four blends, so each blend reads the
					// unblended f3 to f6.
					f3 = f8;
					f4 = f9;
					f5 = f10;
					f6 = f11;
				}
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;

				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}
		}
		return icon;
	}
	/**
	 * Face 3, the z+1 side, with the same 0.8 scale and optional blend as face 2.
	 */
	public static IIcon renderFaceZPos(RenderBlocks render, Block block, double posX, double posY, double posZ,IIcon icon){
		float f,f1,f2,f3,f4,f5,f6;
		overrided=render.field_147840_d;
		final Tessellator tessellator=Tessellator.field_78398_a;
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed3){
			boolean override=false;
			if(colorTable2[3]<colorTable[3]){
				colorTable[3]=colorTable2[3];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			f=WallPaint.dyesFloatVal[colorTable[3]][0]*0.8F;
			f1=WallPaint.dyesFloatVal[colorTable[3]][1]*0.8F;
			f2=WallPaint.dyesFloatVal[colorTable[3]][2]*0.8F;
			if(colorTable2[3]!=colorTable[3]){

				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[3]][0]*0.8F;
				f4=WallPaint.dyesFloatVal[colorTable2[3]][1]*0.8F;
				f5=WallPaint.dyesFloatVal[colorTable2[3]][2]*0.8F;

				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			if(!filter3){
				if(override){
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F*0.8F;
					f1=(color >> 8 & 255)/255.0F*0.8F;
					f2=(color & 255)/255.0F*0.8F;
				}
				else {
					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);
				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			if(override){
				colorTable[3]=15;

			}
			if(!render.field_147863_w){

				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				final float f7=render.field_147845_a.func_147439_a(x, y, z+1).func_149685_I();
				
				// The corner means go to f3, f6, f5 and f4 in that order, matching the corner
				// slots each one scales below.
				f3=(render.field_147830_P+render.field_147821_H+f7+render.field_147817_L)/4.0F;

				
				f6=(f7+render.field_147817_L+render.field_147829_Q+render.field_147818_M)/4.0F;

				
				f5=(render.field_147815_B+f7+render.field_147811_E+render.field_147829_Q)/4.0F;

				
				f4=(render.field_147884_z+render.field_147830_P+render.field_147815_B+f7)/4.0F;

				if(render.field_147849_o){
					// f8, f9, f10 and f11 repeat the sums of f3, f6, f5 and f4 above, so the
					// blends read the unblended means.
					float f8 = (render.field_147830_P + render.field_147821_H + f7 + render.field_147817_L) / 4.0F;
		            float f9 = (f7 + render.field_147817_L + render.field_147829_Q + render.field_147818_M) / 4.0F;
		            float f10 = (render.field_147815_B + f7 + render.field_147811_E + render.field_147829_Q) / 4.0F;
		            float f11 = (render.field_147884_z + render.field_147830_P + render.field_147815_B + f7) / 4.0F;
		            // f14 weighs by k and h, f15 by j and h, f16 by j and i, and f17 by k and i.
		            // Each set of weights adds to 1, and the results replace f3 to f6.
		            float f14 = (float)(f8 * render.field_147857_k * (1.0D - render.field_147859_h) + f9 * render.field_147857_k * render.field_147859_h + f10 * (1.0D - render.field_147857_k) * render.field_147859_h + f11 * (1.0D - render.field_147857_k) * (1.0D - render.field_147859_h));
		            float f15 = (float)(f8 * render.field_147855_j * (1.0D - render.field_147859_h) + f9 * render.field_147855_j * render.field_147859_h + f10 * (1.0D - render.field_147855_j) * render.field_147859_h + f11 * (1.0D - render.field_147855_j) * (1.0D - render.field_147859_h));
		            float f16 = (float)(f8 * render.field_147855_j * (1.0D - render.field_147861_i) + f9 * render.field_147855_j * render.field_147861_i + f10 * (1.0D - render.field_147855_j) * render.field_147861_i + f11 * (1.0D - render.field_147855_j) * (1.0D - render.field_147861_i));
		            float f17 = (float)(f8 * render.field_147857_k * (1.0D - render.field_147861_i) + f9 * render.field_147857_k * render.field_147861_i + f10 * (1.0D - render.field_147857_k) * render.field_147861_i + f11 * (1.0D - render.field_147857_k) * (1.0D - render.field_147861_i));
		            f3 = f14;
		            f4 = f15;
		            f5 = f16;
		            f6 = f17;
				}
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;

				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}
		}
		return icon;
	}
	/**
	 * Face 4, the x-1 side. Dyes and the biome color are scaled by 0.6.
	 */
	public static IIcon renderFaceXNeg(RenderBlocks render, Block block, double posX, double posY, double posZ,IIcon icon){
		float f,f1,f2,f3,f4,f5,f6;
		overrided=render.field_147840_d;
		final Tessellator tessellator=Tessellator.field_78398_a;
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed4){
			boolean override=false;
			if(colorTable2[4]<colorTable[4]){
				colorTable[4]=colorTable2[4];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			f=WallPaint.dyesFloatVal[colorTable[4]][0]*0.6F;
			f1=WallPaint.dyesFloatVal[colorTable[4]][1]*0.6F;
			f2=WallPaint.dyesFloatVal[colorTable[4]][2]*0.6F;
			if(colorTable2[4]!=colorTable[4]){

				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[4]][0]*0.6F;
				f4=WallPaint.dyesFloatVal[colorTable2[4]][1]*0.6F;

				f5=WallPaint.dyesFloatVal[colorTable2[4]][2]*0.6F;
				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			if(!filter4){
				if(override){
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F*0.6F;
					f1=(color >> 8 & 255)/255.0F*0.6F;
					f2=(color & 255)/255.0F*0.6F;
				}
				else {
					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);
				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			if(override){
				colorTable[4]=15;

			}
			if(!render.field_147863_w){

				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				// Neighbour read at x-1; the first mean goes to f6 and the rest to f3, f4 and f5.
				final float f7=render.field_147845_a.func_147439_a(x-1, y, z).func_149685_I();
				f6=(render.field_147886_y+render.field_147884_z+f7+render.field_147830_P)/4.0F;
				f3=(f7+render.field_147830_P+render.field_147813_G+render.field_147821_H)/4.0F;
				f4=(render.field_147819_N+f7+render.field_147812_F+render.field_147813_G)/4.0F;
				f5=(render.field_147888_x+render.field_147886_y+render.field_147819_N+f7)/4.0F;
				if(render.field_147849_o){
					// The blend here pairs field_147857_k or field_147855_j with field_147853_m or
					// field_147851_l. f3 takes the m or l weight directly and f4 its complement,
					// and the weights still add to 1.
					float f8 = (float)(f3 * render.field_147857_k * render.field_147853_m + f4 * render.field_147857_k * (1.0D - render.field_147853_m) + f5 * (1.0D - render.field_147857_k) * (1.0D - render.field_147853_m) + f6 * (1.0D - render.field_147857_k) * render.field_147853_m);
					float f9 = (float)(f3 * render.field_147857_k * render.field_147851_l + f4 * render.field_147857_k * (1.0D - render.field_147851_l) + f5 * (1.0D - render.field_147857_k) * (1.0D - render.field_147851_l) + f6 * (1.0D - render.field_147857_k) * render.field_147851_l);
					float f10 = (float)(f3 * render.field_147855_j * render.field_147851_l + f4 * render.field_147855_j * (1.0D - render.field_147851_l) + f5 * (1.0D - render.field_147855_j) * (1.0D - render.field_147851_l) + f6 * (1.0D - render.field_147855_j) * render.field_147851_l);
					float f11 = (float)(f3 * render.field_147855_j * render.field_147853_m + f4 * render.field_147855_j * (1.0D - render.field_147853_m) + f5 * (1.0D - render.field_147855_j) * (1.0D - render.field_147853_m) + f6 * (1.0D - render.field_147855_j) * render.field_147853_m);
					f3 = f8;
					f4 = f9;
					f5 = f10;
					f6 = f11;
				}
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;
				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}
		}
		return icon;
	}
	/**
	 * Face 5, the x+1 side, with the same 0.6 scale as face 4.
	 */
	public static IIcon renderFaceXPos(RenderBlocks render, Block block, double posX, double posY, double posZ,IIcon icon){
		float f,f1,f2,f3,f4,f5,f6;
		overrided=render.field_147840_d;
		final Tessellator tessellator=Tessellator.field_78398_a;
		if(render.func_147744_b()) icon=render.field_147840_d;
		else if(enabledForBlock&&changed5){
			boolean override=false;
			if(colorTable2[5]<colorTable[5]){
				colorTable[5]=colorTable2[5];
				override=true;
				icon=Blocks.field_150349_c.func_149733_h(1);
				render.field_147840_d=icon;

			}
			f=WallPaint.dyesFloatVal[colorTable[5]][0]*0.6F;
			f1=WallPaint.dyesFloatVal[colorTable[5]][1]*0.6F;
			f2=WallPaint.dyesFloatVal[colorTable[5]][2]*0.6F;
			if(colorTable2[5]!=colorTable[5]){
				float max1=Math.max(f,Math.max(f1, f2));
				f3=WallPaint.dyesFloatVal[colorTable2[5]][0]*0.6F;
				f4=WallPaint.dyesFloatVal[colorTable2[5]][1]*0.6F;
				f5=WallPaint.dyesFloatVal[colorTable2[5]][2]*0.6F;
				float max2=Math.max(f3,Math.max(f4,f5));
				f=(f+f3)/2;
				f1=(f1+f4)/2;
				f2=(f2+f5)/2;
				float maxsr=(max1+max2)/2;
				max1=Math.max(f,Math.max(f1, f2));
				f=f*maxsr/max1;
				f1=f1*maxsr/max1;
				f2=f2*maxsr/max1;
			}
			if(!filter5){
				if(override){
					int color=render.field_147845_a.func_72807_a(x, z).func_150558_b(x, y, z);
					f=(color >> 16 & 255)/255.0F*0.6F;
					f1=(color >> 8 & 255)/255.0F*0.6F;
					f2=(color & 255)/255.0F*0.6F;
				}
				else {
					icon=ClientProxy.wallicon;
					render.field_147840_d=icon;
				}
			}
			else if(!override){
				IIcon newIcon=findTextureReplacement(icon);
				if(newIcon!=icon){
					icon=newIcon;
					render.field_147840_d=newIcon;
				}
			}
			if(override){
				colorTable[5]=15;

			}
			if(!render.field_147863_w){

				tessellator.func_78386_a(f, f1, f2);
			}
			else{
				// Neighbour read at x+1; the four means go to f3 through f6 in order.
				final float f7=render.field_147845_a.func_147439_a(x+1, y, z).func_149685_I();
				f3=(render.field_147810_D+render.field_147811_E+f7+render.field_147829_Q)/4.0F;
				f4=(render.field_147816_C+render.field_147810_D+render.field_147820_O+f7)/4.0F;
				f5=(render.field_147820_O+f7+render.field_147823_J+render.field_147824_K)/4.0F;
				f6=(f7+render.field_147829_Q+render.field_147824_K+render.field_147818_M)/4.0F;
				if(render.field_147849_o){
					// f8 to f11 repeat the four means, so the blends below read unblended values.
					float f8 = (render.field_147810_D + render.field_147811_E + f7 + render.field_147829_Q) / 4.0F;
		            float f9 = (render.field_147816_C + render.field_147810_D + render.field_147820_O + f7) / 4.0F;
		            float f10 = (render.field_147820_O + f7 + render.field_147823_J + render.field_147824_K) / 4.0F;
		            float f11 = (f7 + render.field_147829_Q + render.field_147824_K + render.field_147818_M) / 4.0F;
		            // f8 and f9 are weighted by 1 - j or 1 - k, and f10 and f11 by j or k, each
		            // combined with m or l and its complement; the weights add to 1.
		            float f14 = (float)(f8 * (1.0D - render.field_147855_j) * render.field_147853_m + f9 * (1.0D - render.field_147855_j) * (1.0D - render.field_147853_m) + f10 * render.field_147855_j * (1.0D - render.field_147853_m) + f11 * render.field_147855_j * render.field_147853_m);
		            float f15 = (float)(f8 * (1.0D - render.field_147855_j) * render.field_147851_l + f9 * (1.0D - render.field_147855_j) * (1.0D - render.field_147851_l) + f10 * render.field_147855_j * (1.0D - render.field_147851_l) + f11 * render.field_147855_j * render.field_147851_l);
		            float f16 = (float)(f8 * (1.0D - render.field_147857_k) * render.field_147851_l + f9 * (1.0D - render.field_147857_k) * (1.0D - render.field_147851_l) + f10 * render.field_147857_k * (1.0D - render.field_147851_l) + f11 * render.field_147857_k * render.field_147851_l);
		            float f17 = (float)(f8 * (1.0D - render.field_147857_k) * render.field_147853_m + f9 * (1.0D - render.field_147857_k) * (1.0D - render.field_147853_m) + f10 * render.field_147857_k * (1.0D - render.field_147853_m) + f11 * render.field_147857_k * render.field_147853_m);
		            f3 = f14;
		            f4 = f15;
		            f5 = f16;
		            f6 = f17;
				}
				render.field_147848_as = f;
				render.field_147850_ar = f;
				render.field_147852_aq = f;
				render.field_147872_ap = f;
				render.field_147856_aw = f1;
				render.field_147858_av = f1;
				render.field_147860_au = f1;
				render.field_147846_at = f1;
				render.field_147833_aA = f2;
				render.field_147839_az = f2;
				render.field_147841_ay = f2;
				render.field_147854_ax = f2;

				render.field_147872_ap *= f3;
				render.field_147846_at *= f3;
				render.field_147854_ax *= f3;
				render.field_147852_aq *= f4;
				render.field_147860_au *= f4;
				render.field_147841_ay *= f4;
				render.field_147850_ar *= f5;
				render.field_147858_av *= f5;
				render.field_147839_az *= f5;
				render.field_147848_as *= f6;
				render.field_147856_aw *= f6;
				render.field_147833_aA *= f6;
			}
		}
		return icon;
	}
	/**
	 * Only clears enabledForBlock, so face calls made before the next renderBlockByRenderType keep
	 * their icons and colors.
	 */
	public static void renderBlockAsItem(Block block, int p_147800_2_,
			float p_147800_3_){
		enabledForBlock=false;

	}
	/**
	 * Maps an icon to an entry of ClientProxy.replaced by the name that func_94215_i() returns.
	 * The checks run in order: a name containing planks, then a log name without top that contains
	 * oak, spruce or acacia, then any log name with top, then an exact name key. A log name with
	 * birch and no top skips the second check and falls to the exact lookup. A name matching none
	 * returns the same object, which the face methods detect by reference.
	 */
	public static IIcon findTextureReplacement(IIcon icon){
		if(icon.func_94215_i().contains("planks")) icon=ClientProxy.replaced.get("planks");
		else if(icon.func_94215_i().contains("log")&&!icon.func_94215_i().contains("top")&&(icon.func_94215_i().contains("oak")||icon.func_94215_i().contains("spruce")||icon.func_94215_i().contains("acacia"))) icon=ClientProxy.replaced.get("log");
		else if(icon.func_94215_i().contains("log")&&icon.func_94215_i().contains("top")) icon=ClientProxy.replaced.get("log_top");
		else if(ClientProxy.replaced.containsKey(icon.func_94215_i()))icon=ClientProxy.replaced.get(icon.func_94215_i());
		return icon;
	}

	/**
	 * Item color for a stack. If its tag has the RColorFilter key, two dye indices from that byte
	 * pick colors in ItemDye.field_150922_c. The two colors are mixed as on the faces, but in
	 * integer arithmetic. Without the key the result is 0xFFFFFF.
	 */
	public static int getColorFromItemStack(ItemStack stack, int pass){
		if(stack.func_77942_o()&&stack.field_77990_d.func_74764_b("RColorFilter")){
			byte color=stack.func_77978_p().func_74771_c("RColorFilter");
			// Masking with 15 keeps the index in 0 to 15 even for a negative byte; the second
			// index comes from WallPaint.unSign(color) shifted right by 4.
			int colorget=ItemDye.field_150922_c[color & 15];
			int colorget2=ItemDye.field_150922_c[WallPaint.unSign(color) >> 4];
			int r=(colorget >> 16 & 255);
			int g=(colorget >> 8 & 255);
			int b=(colorget & 255);
			int max1=Math.max(r,Math.max(g, b));
			int r2=(colorget2 >> 16 & 255);
			int g2=(colorget2 >> 8 & 255);
			int b2=(colorget2 & 255);
			int max2=Math.max(r2,Math.max(g2, b2));
			// Example: 0xFF0000 with 0x0000FF averages to 127, 0, 127, truncated. maxsr is 255 and
			// max1 is 127, so r becomes 127*255/127 = 255, giving 0xFF00FF.
			r=(r+r2)/2;
			g=(g+g2)/2;
			b=(b+b2)/2;
			int maxsr=(max1+max2)/2;
			max1=Math.max(r,Math.max(g, b));
			r=r*maxsr/max1;
			g=g*maxsr/max1;
			b=b*maxsr/max1;
			// Each channel is at most max1 before scaling, so after scaling it is at most maxsr,
			// which cannot exceed 255; the shifted channels therefore never overlap in the sum.
			return (r << 16)+(g << 8)+b;
		}
		else return 0xFFFFFF;
	}

}
