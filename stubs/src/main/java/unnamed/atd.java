/*
 * Host stand-in: GuiSmallButton, a 150-wide button.
 */
package unnamed;

public class atd extends GuiButton
{
	public atd(int id, int x, int y, String text)
	{
		super(id, x, y, 150, 20, text);
	}
}
