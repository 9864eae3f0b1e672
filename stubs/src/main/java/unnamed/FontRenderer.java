/*
 * Host stand-in: FontRenderer under its readable names.
 */
package unnamed;

public class FontRenderer extends asb
{
	public int drawString(String text, int x, int y, int colour)
	{
		return this.draw(text, x, y, colour, false);
	}

	public int getStringWidth(String text)
	{
		return this.a(text);
	}

	public String trimStringToWidth(String text, int width)
	{
		while (this.a(text) > width)
		{
			text = text.substring(0, text.length() - 1);
		}

		return text;
	}
}
