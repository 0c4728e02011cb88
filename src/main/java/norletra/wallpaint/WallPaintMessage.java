/*
 * Defines three FML network messages and their byte layouts, with every field written as a
 * four-byte int. ArrayRequest carries two ints. ArrayReturn sends the same two ints, then a count,
 * then a list of int arrays. UpdateSend carries one int array and one more int. Every array goes
 * through writeArray and readArray, which frame it as its length followed by its elements;
 * readArray refuses a length the buffer cannot hold before it allocates anything.
 */
package norletra.wallpaint;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

public class WallPaintMessage {

	public static class ArrayRequest implements IMessage {
		public int x;
		public int z;

		/**
		 * The empty constructor lets the network code build the message before fromBytes fills its
		 * fields.
		 */
		public ArrayRequest() {
		}

		public ArrayRequest(int x, int z) {
			this.x = x;
			this.z = z;
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			x = buf.readInt();
			z = buf.readInt();
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(x);
			buf.writeInt(z);
		}
	}

	/**
	 * Sends the two ints of the request it extends, followed by the list.
	 */
	public static class ArrayReturn extends ArrayRequest {
		public ArrayList<int[]> list;

		public ArrayReturn() {
		}

		public ArrayReturn(int x, int z, ArrayList<int[]> list) {
			super(x, z);
			this.list = list;
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			super.fromBytes(buf);
			list = new ArrayList<int[]>();
			// The count comes first, and a count of zero or less gives an empty list. For example,
			// x, z, a count of 1, then an array of 5 ints takes 4 + 4 + 4 + 4 + 20 = 36 bytes.
			for (int i = buf.readInt(); i > 0; i--)
				list.add(readArray(buf));
		}

		@Override
		public void toBytes(ByteBuf buf) {
			super.toBytes(buf);
			buf.writeInt(list.size());
			for (int[] array : list)
				writeArray(buf, array);
		}
	}

	public static class UpdateSend implements IMessage {
		public int[] data;
		public int currColor;

		public UpdateSend() {
		}

		public UpdateSend(int[] data, int currColor) {
			this.data = data;
			this.currColor = currColor;
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			data = readArray(buf);
			currColor = buf.readInt();
		}

		@Override
		public void toBytes(ByteBuf buf) {
			writeArray(buf, data);
			buf.writeInt(currColor);
		}
	}

	/**
	 * A length-prefixed array: with 8 bytes left after the length, a length of up to 2 passes and
	 * 3 is refused, so a large length fails before any array is made.
	 */
	static int[] readArray(ByteBuf buf) {
		int length = buf.readInt();
		// no more ints than the message holds
		if (length < 0 || length > buf.readableBytes() / 4)
			throw new IndexOutOfBoundsException("an array of " + length + " ints in " + buf.readableBytes() + " bytes");
		int[] array = new int[length];
		for (int i = 0; i < array.length; i++)
			array[i] = buf.readInt();
		return array;
	}

	/**
	 * Writes the layout readArray expects: the length, then each element in order. The array must
	 * not be null.
	 */
	static void writeArray(ByteBuf buf, int[] array) {
		buf.writeInt(array.length);
		for (int value : array)
			buf.writeInt(value);
	}
}
