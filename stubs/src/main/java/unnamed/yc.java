/*
 * Host stand-in: World: A() its entities, a(id) the entity with an id, G() and b(time) its time,
 * t its random numbers, a(name, ...) spawns a particle (kept in particles). tick() runs a tick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class yc extends xe
{
	public final boolean isRemote;
	public Random t = new Random();
	public final List particles = new ArrayList();
	private long time;

	public yc(boolean remote)
	{
		this.isRemote = remote;
	}

	public List<lq> A()
	{
		return this.entities;
	}

	/** getEntityByID */
	public lq a(int id)
	{
		for (Object entity : this.entities)
		{
			if (((lq)entity).k == id) return (lq)entity;
		}

		return null;
	}

	public long G()
	{
		return this.time;
	}

	public void b(long time)
	{
		this.time = time;
	}

	/** spawnParticle */
	public void a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		this.particles.add(name);
		if (this.particles.size() > 100) this.particles.remove(0);
	}

	public void tick()
	{
		this.time++;

		for (Object entity : new ArrayList(this.entities))
		{
			((lq)entity).c();
		}
	}
}
