/*
 * Host stand-in: EntityList, the table of entity names (its first field) and a(name, world), which
 * makes an entity by name (null for a name it does not know).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class lv
{
	private static final Map classes = new HashMap();

	static
	{
		classes.put("Pig", md.class);
		classes.put("Zombie", md.class);
		classes.put("Skeleton", md.class);
		classes.put("EnderDragon", pp.class);
		classes.put("WitherBoss", pr.class);
		classes.put("Item", px.class);
	}

	public static lq a(String name, yc world)
	{
		try
		{
			Class entityClass = (Class)classes.get(name);
			if (entityClass == null || entityClass == px.class) return null;
			lq entity = (lq)entityClass.newInstance();
			entity.a(world);
			if (entity instanceof md) ((md)entity).texture = "/mob/" + name.toLowerCase() + ".png";
			return entity;
		}
		catch (Exception ex)
		{
			return null;
		}
	}
}
