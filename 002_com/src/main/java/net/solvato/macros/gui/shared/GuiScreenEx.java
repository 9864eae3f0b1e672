/*
 * TODO: the Macros mod's screen base.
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

	public void DrawFunkyTooltip(String text, int x, int y, int colour)
	{
	}
}
