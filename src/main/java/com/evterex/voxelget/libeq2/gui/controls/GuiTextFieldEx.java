/*
 * A text box whose size and place can change after it is made.
 */
package com.evterex.voxelget.libeq2.gui.controls;

import unnamed.GuiTextField;
import unnamed.asb;

public class GuiTextFieldEx extends GuiTextField
{
	public GuiTextFieldEx(asb font, int x, int y, int width, int height, String text)
	{
		super(font, x, y, width, height);
		this.a(text);
	}

	public void SetSizeAndPosition(int x, int y, int width, int height)
	{
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}
}
