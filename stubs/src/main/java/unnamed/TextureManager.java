/*
 * Host stand-in: RenderEngine under its readable names (mc.renderEngine is mc.o).
 */
package unnamed;

public class TextureManager extends bap
{
	public TextureManager(TexturePackList packs, ast settings)
	{
		super(packs, settings);
	}

	public int getTexture(String name)
	{
		return this.b(name);
	}

	public void bindTexture(int texture)
	{
		this.b(texture);
	}
}
