/*
 * Host stand-in: BiomeGenBase: a the table of biomes, y a biome's name.
 */
package unnamed;

public class yy
{
	public static final yy[] a = new yy[256];

	static
	{
		String[] names = { "Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga", "Swampland" };

		for (int id = 0; id < names.length; id++)
		{
			a[id] = new yy(names[id]);
		}
	}

	public final String y;

	public yy(String name)
	{
		this.y = name;
	}
}
