/*
 * Host stand-in: RenderBlocks: renderItemIn3d says whether blocks of a render type are drawn as
 * cubes when held.
 */
package unnamed;

public class RenderBlocks
{
	public static boolean renderItemIn3d(int renderType)
	{
		return renderType == 0;
	}
}
