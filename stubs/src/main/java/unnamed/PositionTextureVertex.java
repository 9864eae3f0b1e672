/*
 * Host stand-in: PositionTextureVertex, a corner of a model's face and its place in the texture.
 */
package unnamed;

public class PositionTextureVertex
{
	public final float x;
	public final float y;
	public final float z;
	public float u;
	public float v;

	public PositionTextureVertex(float x, float y, float z, float u, float v)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.u = u;
		this.v = v;
	}

	public PositionTextureVertex at(float u, float v)
	{
		return new PositionTextureVertex(this.x, this.y, this.z, u, v);
	}
}
