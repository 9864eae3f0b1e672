/*
 * Host stand-in: BlockMobSpawner: its tile entity, made by a(yc), is an ans.
 */
package unnamed;

public class ald extends amq
{
	public ald(int id, int texture)
	{
		super(id, texture);
	}

	/** createNewTileEntity */
	public any a(yc world)
	{
		return new ans();
	}
}
