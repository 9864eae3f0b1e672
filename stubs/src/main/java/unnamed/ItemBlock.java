/*
 * Host stand-in: ItemBlock, the item of a block: it takes the block's name and icon, the icon
 * after it for each damage value when the item has subtypes (wool's colours).
 */
package unnamed;

public class ItemBlock extends tt
{
	private final int blockID;

	public ItemBlock(int id)
	{
		super(id);
		this.blockID = id + 256;
		this.a(sq.a);
	}

	public String a()
	{
		Block block = Block.blocksList[this.blockID];
		return block instanceof alf ? ((alf)block).a() : null;
	}

	public int b(int damage)
	{
		Block block = Block.blocksList[this.blockID];
		return block == null ? 0 : block.blockIndexInTexture + (this.l() ? damage : 0);
	}
}
