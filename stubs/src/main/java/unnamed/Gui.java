/*
 * Host stand-in: Gui under its readable names.
 */
package unnamed;

public class Gui extends ats
{
	public static void drawRect(int x1, int y1, int x2, int y2, int colour)
	{
		new ats().a(x1, y1, x2, y2, colour);
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
	{
		b(x, y, u, v, width, height);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int colour)
	{
		b(font, text, x, y, colour);
	}
}
