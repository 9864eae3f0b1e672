/*
 * Host stand-in: OpenGlHelper: the stand-in draws with no light map, so setting its coordinates
 * does nothing.
 */
package unnamed;

public class bfe
{
	/** lightmapTexUnit */
	public static int b = 1;

	public static void a(int textureUnit, float u, float v)
	{
	}
}
