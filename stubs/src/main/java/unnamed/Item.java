/*
 * Host stand-in: Item under its readable names. The item table is one array under three names
 * (itemList, itemsList and tt.e). Every item the host makes is a tt, and each readable method here
 * asks the tt method of the same meaning, so an item standing in for another (ItemProxy) answers
 * under both names.
 */
package unnamed;

import java.util.List;

public class Item
{
	public static final Item[] itemsList = new tt[32000];
	public static final Item[] itemList = itemsList;
	/** Shown in a player's hand while heldItemOverride is set. */
	public static Item defaultItem;
	/** Held at its own angle by the player models. */
	public static Item specialItem;

	public int shiftedIndex;
	public sq creativeTab;

	private tt obf()
	{
		return (tt)this;
	}

	public sq getCreativeTab()
	{
		return this.obf().w();
	}

	public int getIconFromDamage(int damage)
	{
		return this.obf().b(damage);
	}

	public int getIconIndex(ItemStack stack)
	{
		return this.obf().f(stack);
	}

	public void getSubItems(sq tab, EntityPlayer player, List list)
	{
		this.obf().a(this.shiftedIndex, tab, list);
	}

	public int getItemStackLimit()
	{
		return this.obf().k();
	}

	public String getItemNameIS(ItemStack stack)
	{
		return this.obf().c_(stack);
	}

	public boolean isFull3D()
	{
		return this.obf().n_();
	}

	public boolean shouldRotateAroundWhenRendering()
	{
		return this.obf().o_();
	}

	public boolean requiresMultipleRenderPasses()
	{
		return this.obf().b();
	}

	public int getColorFromItemStack(ItemStack stack, int pass)
	{
		return this.obf().a(stack, pass);
	}
}
