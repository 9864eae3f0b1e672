/*
 * Host stand-in: Slot, a place in a container screen; g is its number.
 */
package unnamed;

public class sr
{
	public final int g;
	public final int x;
	public final int y;

	public sr(int number, int x, int y)
	{
		this.g = number;
		this.x = x;
		this.y = y;
	}
}
