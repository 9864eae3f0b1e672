/*
 * Host stand-in: World under an older release's names: z() its entities, a(id, entity) adds one,
 * v its provider with the light table. The newer release uses the same name for the enchantment
 * helper, whose c() and h() ask a player's enchantments: nobody has any here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class xe
{
	protected final List entities = new ArrayList();
	public WorldProvider v = new WorldProvider();

	public List<lb> z()
	{
		return this.entities;
	}

	/** addEntityToWorld: replaces any entity with that id. */
	public void a(int id, lb entity)
	{
		lq newEntity = (lq)entity;
		this.removeEntity(((yc)this).a(id));
		newEntity.k = id;
		newEntity.a((yc)this);
		this.entities.add(newEntity);
	}

	public void removeEntity(lq entity)
	{
		if (entity == null) return;
		entity.isDead = true;
		this.entities.remove(entity);
	}

	/** The efficiency level on a player's tool. */
	public static int c(md player)
	{
		return 0;
	}

	/** Whether a player's helmet lets it work under water. */
	public static boolean h(md player)
	{
		return false;
	}
}
