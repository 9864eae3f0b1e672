/*
 * Host stand-in: GuiSmallButton, a button of the given size.
 */
package unnamed;

public class aus extends atb
{
	public aus(int id, int x, int y, int width, int height, String text)
	{
		super(id, x, y, width, height, text);
	}
}
