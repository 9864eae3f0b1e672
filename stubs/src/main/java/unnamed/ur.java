/*
 * Host stand-in: ItemStack: l() copies it, d() is the most one stack holds.
 */
package unnamed;

public class ur extends tv
{
	public ur(int id, int size, int damage)
	{
		super(id, size, damage);
	}

	public ur(Block block)
	{
		this(block.blockID, 1, 0);
	}

	/** copy */
	public ur l()
	{
		return new ItemStack(this.c, this.a, this.j());
	}

	/** getMaxStackSize */
	public int d()
	{
		return this.b() == null ? 64 : this.b().k();
	}
}
