/*
 * Host stand-in: ItemStack under an older release's names: a the size, c the item id, j() the
 * damage, b() the item.
 */
package unnamed;

public class tv
{
	public int a;
	public int c;
	private int damage;

	public tv(int id, int size, int damage)
	{
		this.c = id;
		this.a = size;
		this.damage = damage;
	}

	public tv(tt item, int size, int damage)
	{
		this(item.cf, size, damage);
	}

	/** getItemDamage */
	public int j()
	{
		return this.damage;
	}

	/** setItemDamage */
	public void b(int damage)
	{
		this.damage = damage;
	}

	/** getItem; null for an id outside the item table. */
	public tt b()
	{
		return this.c >= 0 && this.c < tt.e.length ? tt.e[this.c] : null;
	}
}
