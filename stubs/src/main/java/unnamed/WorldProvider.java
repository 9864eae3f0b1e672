/*
 * Host stand-in: WorldProvider: g is the brightness of each of the 16 light levels, which a()
 * works out afresh.
 */
package unnamed;

public class WorldProvider
{
	public float[] g = new float[16];

	public WorldProvider()
	{
		this.a();
	}

	public void a()
	{
		for (int level = 0; level < this.g.length; level++)
		{
			float dark = 1.0F - level / 15.0F;
			this.g[level] = (1.0F - dark) / (dark * 3.0F + 1.0F);
		}
	}
}
