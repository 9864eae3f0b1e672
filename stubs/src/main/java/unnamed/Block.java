/*
 * Host stand-in: Block under its readable names. The block table is one array under the names
 * blocksList and p. Creating a block puts it in the table; each block has an ItemBlock in the item
 * table at its own id (wool's and leaves' have damage values: colours and kinds). The host's
 * blocks are made here, once.
 */
package unnamed;

public class Block
{
	public static final Block[] blocksList = new Block[4096];
	public static final Block[] p = blocksList;

	public final int blockID;
	protected int blockIndexInTexture;
	protected String blockName;

	static
	{
		String[] names = { null, "stone", "grass", "dirt", "stonebrick", "wood", null, null, null, null, null, null, "sand", null, null,
			null, null, "log", "leaves", null, "glass" };

		for (int id = 1; id < names.length; id++)
		{
			if (names[id] != null) new alf(id, id).b(names[id]);
		}

		new alf(35, 64).b("cloth");
		new alf(50, 80).b("torch");
		new ald(52, 65).b("mobSpawner");
		new alf(80, 66).b("snow");

		for (int id = 0; id < 256; id++)
		{
			if (blocksList[id] != null) new ItemBlock(id - 256);
		}

		tt.e[18].a(true);
		tt.e[35].a(true);
	}

	public Block(int id, int texture)
	{
		this.blockID = id;
		this.blockIndexInTexture = texture;
		blocksList[id] = this;
	}

	/** 0 for a plain cube. */
	public int getRenderType()
	{
		return 0;
	}
}
