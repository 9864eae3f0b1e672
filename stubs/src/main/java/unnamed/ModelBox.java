/*
 * Host stand-in: ModelBox, a textured box of a model part, unwrapped over the texture from
 * texU,texV in the usual box layout; offset grows it on every side.
 */
package unnamed;

public class ModelBox
{
	/**
	 * Only the six faces are kept; the game's ModelBox also keeps the corner vertices and the
	 * box's bounds as public fields.
	 */
	private final TexturedQuad[] quads = new TexturedQuad[6];

	public ModelBox(ModelRenderer part, int texU, int texV, float x1, float y1, float z1, int width, int height, int depth, float offset)
	{
		float x2 = x1 + width + offset;
		float y2 = y1 + height + offset;
		float z2 = z1 + depth + offset;
		x1 -= offset;
		y1 -= offset;
		z1 -= offset;

		if (part.mirror)
		{
			float swap = x2;
			x2 = x1;
			x1 = swap;
		}

		PositionTextureVertex a = new PositionTextureVertex(x1, y1, z1, 0, 0);
		PositionTextureVertex b = new PositionTextureVertex(x2, y1, z1, 0, 0);
		PositionTextureVertex c = new PositionTextureVertex(x2, y2, z1, 0, 0);
		PositionTextureVertex d = new PositionTextureVertex(x1, y2, z1, 0, 0);
		PositionTextureVertex e = new PositionTextureVertex(x1, y1, z2, 0, 0);
		PositionTextureVertex f = new PositionTextureVertex(x2, y1, z2, 0, 0);
		PositionTextureVertex g = new PositionTextureVertex(x2, y2, z2, 0, 0);
		PositionTextureVertex h = new PositionTextureVertex(x1, y2, z2, 0, 0);
		float w = part.textureWidth;
		float t = part.textureHeight;
		this.quads[0] = new TexturedQuad(new PositionTextureVertex[] { f, b, c, g }, texU + depth + width, texV + depth, texU + depth + width + depth, texV + depth + height, w, t);
		this.quads[1] = new TexturedQuad(new PositionTextureVertex[] { a, e, h, d }, texU, texV + depth, texU + depth, texV + depth + height, w, t);
		this.quads[2] = new TexturedQuad(new PositionTextureVertex[] { f, e, a, b }, texU + depth, texV, texU + depth + width, texV + depth, w, t);
		this.quads[3] = new TexturedQuad(new PositionTextureVertex[] { c, d, h, g }, texU + depth + width, texV + depth, texU + depth + width + width, texV, w, t);
		this.quads[4] = new TexturedQuad(new PositionTextureVertex[] { b, a, d, c }, texU + depth, texV + depth, texU + depth + width, texV + depth + height, w, t);
		this.quads[5] = new TexturedQuad(new PositionTextureVertex[] { e, f, g, h }, texU + depth + width + depth, texV + depth, texU + depth + width + depth + width, texV + depth + height, w, t);

		for (int i = 0; part.mirror && i < this.quads.length; i++)
		{
			this.quads[i].flipFace();
		}
	}

	public void render(Tessellator tessellator, float scale)
	{
		for (TexturedQuad quad : this.quads)
		{
			quad.draw(tessellator, scale);
		}
	}
}
