/*
 * Host stand-in: TexturedQuad, one face of a model box: four corners and the rectangle u1,v1 to
 * u2,v2 of a texture of the given size. flipFace turns it to face the other way.
 */
package unnamed;

public class TexturedQuad
{
	private PositionTextureVertex[] corners;

	public TexturedQuad(PositionTextureVertex[] corners, int u1, int v1, int u2, int v2, float textureWidth, float textureHeight)
	{
		this.corners = new PositionTextureVertex[] { corners[0].at(u2 / textureWidth, v1 / textureHeight), corners[1].at(u1 / textureWidth, v1 / textureHeight),
			corners[2].at(u1 / textureWidth, v2 / textureHeight), corners[3].at(u2 / textureWidth, v2 / textureHeight) };
	}

	public void flipFace()
	{
		PositionTextureVertex[] flipped = new PositionTextureVertex[4];

		for (int i = 0; i < 4; i++)
		{
			flipped[i] = this.corners[3 - i];
		}

		this.corners = flipped;
	}

	public void draw(Tessellator tessellator, float scale)
	{
		tessellator.startDrawingQuads();

		for (PositionTextureVertex corner : this.corners)
		{
			tessellator.addVertexWithUV(corner.x * scale, corner.y * scale, corner.z * scale, corner.u, corner.v);
		}

		tessellator.draw();
	}
}
