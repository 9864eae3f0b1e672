/*
 * Host stand-in: TileEntityMobSpawner: a the ticks to the next spawn, b the turn of the mob shown
 * inside and c its turn on the tick before. While a player is near (b()), each tick sends up smoke
 * and turns the mob; the stand-in spawns no mobs. n() is its world.
 */
package unnamed;

public class ans extends amh
{
	public int a = 20;
	public double b;
	public double c;

	/** anyPlayerInRange: a player within 16 blocks. */
	public boolean b()
	{
		for (Object entity : this.k.A())
		{
			Entity player = (Entity)entity;
			double dx = player.posX - this.l - 0.5D;
			double dy = player.posY - this.m - 0.5D;
			double dz = player.posZ - this.n - 0.5D;
			if (entity instanceof ays && dx * dx + dy * dy + dz * dz < 256.0D) return true;
		}

		return false;
	}

	public void g()
	{
		this.c = this.b;
		if (!this.b()) return;
		this.k.a("smoke", this.l + this.k.t.nextFloat(), this.m + this.k.t.nextFloat(), this.n + this.k.t.nextFloat(), 0.0D, 0.0D, 0.0D);
		this.b = (this.b + 1000.0F / (this.a + 200.0F)) % 360.0D;
	}

	public yc n()
	{
		return this.k;
	}
}
