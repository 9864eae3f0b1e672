/*
 * Host stand-in: GLAllocation: f(n) makes a direct buffer of n ints, a(buffer) fills it with new
 * texture names.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class arp
{
	public static IntBuffer f(int size)
	{
		return BufferUtils.createIntBuffer(size);
	}

	public static void a(IntBuffer buffer)
	{
		GL11.glGenTextures(buffer);
	}
}
