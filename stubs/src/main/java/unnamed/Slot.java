/*
 * Host stand-in: Slot under its readable name.
 */
package unnamed;

public class Slot extends sr
{
	public Slot(int number, int x, int y)
	{
		super(number, x, y);
	}
}
