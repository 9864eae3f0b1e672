/*
 * Host stand-in: RenderManager under its readable names (the same object as bbu.a).
 */
package unnamed;

public class RenderManager extends bbu
{
	public static RenderManager instance;
	public ItemRenderer itemRenderer = new ItemRenderer();
	/** The game's render engine, set by the game. */
	public TextureManager textureManager;
}
