/*
 * Host stand-in: ItemStack under its readable names; itemID holds the same id as c.
 */
package unnamed;

public class ItemStack extends ur
{
	public final int itemID;

	public ItemStack(int id, int size, int damage)
	{
		super(id, size, damage);
		this.itemID = id;
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.shiftedIndex, size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block)
	{
		this(block.blockID, 1, 0);
	}

	public int getItemDamage()
	{
		return this.j();
	}

	public Item getItem()
	{
		return this.b();
	}

	/** The translated name of the name key the item gives for this stack. */
	public String getDisplayName()
	{
		return be.a().b(this.b().c_(this) + ".name");
	}

	public EnumAction getItemUseAction()
	{
		return (EnumAction)this.b().d_(this);
	}
}
