/*
 * Host stand-in: TileEntity: k its world, l m n its block's position; g() is its tick.
 */
package unnamed;

public class any extends amm
{
	public yc k;
	public int l;
	public int m;
	public int n;

	public void g()
	{
	}
}
