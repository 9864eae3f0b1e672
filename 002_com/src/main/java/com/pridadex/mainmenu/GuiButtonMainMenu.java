/*
 * TODO: the main menu's button.
 */
package com.pridadex.mainmenu;

import net.minecraft.client.Minecraft;

import unnamed.GuiButton;

public class GuiButtonMainMenu extends GuiButton
{
	public float alpha;
	public boolean highlighted = true;

	public GuiButtonMainMenu(int id, int x, int y, String text, boolean rightColumn)
	{
		super(id, x, y, 150, 14, text);
	}

	public void updateButton(int updateCounter, float frameTime, int mouseX, int mouseY)
	{
	}

	public void drawButtonText(boolean mouseOver, Minecraft minecraft)
	{
	}

	public void drawButtonBackground(boolean mouseOver, int hlAlpha, int hlGBCol)
	{
	}
}
