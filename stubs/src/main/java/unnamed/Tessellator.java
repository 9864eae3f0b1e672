/*
 * Host stand-in: Tessellator under its readable names; instance is the one tessellator.
 */
package unnamed;

public class Tessellator extends baz
{
	public static Tessellator instance;

	public void startDrawingQuads()
	{
		this.b();
	}

	public void startDrawing(int mode)
	{
		this.b(mode);
	}

	public void addVertex(double x, double y, double z)
	{
		this.a(x, y, z);
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		this.a(x, y, z, u, v);
	}

	public void draw()
	{
		this.a();
	}
}
