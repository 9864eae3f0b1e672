/*
 * The Macros mod's screen base: InitGui lays the screen out each time it opens, Width and Height
 * are its size, and DrawFunkyTooltip draws a framed box of text lines.
 */
package net.solvato.macros.gui.shared;

import unnamed.GuiScreen;

public abstract class GuiScreenEx extends GuiScreen
{
	public abstract void InitGui();

	public void A_()
	{
		this.InitGui();
	}

	public int Width()
	{
		return this.g;
	}

	public int Height()
	{
		return this.h;
	}

	/** Draws the lines of text (split at \n) in a box that ends just above y, framed in colour. */
	public void DrawFunkyTooltip(String text, int x, int y, int colour)
	{
		String[] lines = text.split("\n");
		int width = 0;

		for (String line : lines)
		{
			width = Math.max(width, this.l.a(line));
		}

		int top = y - lines.length * 10;
		this.a(x - 3, top - 3, x + width + 3, y + 1, colour);
		this.a(x - 2, top - 2, x + width + 2, y, 0xF0100010);

		for (int n = 0; n < lines.length; n++)
		{
			this.l.a(lines[n], x, top + n * 10, 0xFFFFFF);
		}
	}
}
