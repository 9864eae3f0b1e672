/*
 * Host stand-in: TileEntity under an older release's name: a block's extra state. The private
 * static a(class, name) records which class a tile entity name stands for (nameToClassMap).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class amm
{
	/** nameToClassMap */
	private static Map a = new HashMap();
	/** classToNameMap */
	private static Map b = new HashMap();

	static
	{
		a(ans.class, "MobSpawner");
	}

	private static void a(Class tileEntityClass, String name)
	{
		a.put(name, tileEntityClass);
		b.put(tileEntityClass, name);
	}

	/** Makes the tile entity a name stands for. */
	public static amm create(String name) throws Exception
	{
		return (amm)((Class)a.get(name)).newInstance();
	}
}
