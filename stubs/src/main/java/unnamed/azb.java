/*
 * Host stand-in: Tessellator under an older release's names. It gathers vertices between a start
 * (b() for quads, b(int) for any GL mode) and a(), which sends them to GL. The one instance is a,
 * the same object as Tessellator.instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class azb
{
	public static final azb a;

	static
	{
		// Set from here, so the two names hold the one instance whichever class loads first.
		a = Tessellator.instance = new Tessellator();
	}

	private int mode;
	private List vertices = new ArrayList();

	/** draw */
	public void a()
	{
		GL11.glBegin(this.mode);

		for (Object vertex : this.vertices)
		{
			double[] v = (double[])vertex;
			if (v.length > 3) GL11.glTexCoord2d(v[3], v[4]);
			GL11.glVertex3d(v[0], v[1], v[2]);
		}

		GL11.glEnd();
		this.vertices.clear();
	}

	/** startDrawingQuads */
	public void b()
	{
		this.b(GL11.GL_QUADS);
	}

	/** startDrawing */
	public void b(int mode)
	{
		this.mode = mode;
		this.vertices.clear();
	}

	/** addVertex */
	public void a(double x, double y, double z)
	{
		this.vertices.add(new double[] { x, y, z });
	}

	/** addVertexWithUV */
	public void a(double x, double y, double z, double u, double v)
	{
		this.vertices.add(new double[] { x, y, z, u, v });
	}
}
