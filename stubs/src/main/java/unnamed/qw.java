/*
 * Host stand-in: InventoryPlayer: a the 36 main slots, b the 4 armour slots, c the slot in hand.
 */
package unnamed;

public class qw
{
	public tv[] a = new tv[36];
	public tv[] b = new tv[4];
	public int c;

	/** addItemStackToInventory: into the first empty main slot; false when there is none. */
	public boolean a(ur stack)
	{
		for (int slot = 0; slot < this.a.length; slot++)
		{
			if (this.a[slot] == null)
			{
				this.a[slot] = stack;
				return true;
			}
		}

		return false;
	}

	/** The speed of the held item against a block. */
	public float a(amq block)
	{
		tv held = this.a[this.c];
		return held == null || held.b() == null ? 1.0F : held.b().a(held, block);
	}

	/** Whether the held item can harvest a block. */
	public boolean b(amq block)
	{
		tv held = this.a[this.c];
		return held != null && held.b() != null && held.b().a(block);
	}

	public ItemStack getArmor(int slot)
	{
		return readable(this.b[slot]);
	}

	public ItemStack getCurrentItem()
	{
		return readable(this.a[this.c]);
	}

	/** A stack made under an older name is shown under the readable one. */
	static ItemStack readable(tv stack)
	{
		return stack == null || stack instanceof ItemStack ? (ItemStack)stack : new ItemStack(stack.c, stack.a, stack.j());
	}
}
