/*
 * TODO: a scrolling list of text rows.
 */
package com.pridadex.mainmenu;

import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.Tessellator;

public abstract class GuiTextSlot
{
	public GuiTextSlot(Minecraft minecraft, int width, int height, int top, int bottom, int left, int slotHeight)
	{
	}

	protected abstract int getSize();

	protected abstract int getContentHeight();

	protected abstract boolean isSelected(int index);

	protected abstract void drawBackground();

	protected abstract void drawSlot(int index, int left, int top, int slotHeight, Tessellator tessellator);

	protected abstract void elementClicked(int index, boolean doubleClick);

	public void registerScrollButtons(List buttons, int upId, int downId)
	{
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
	}
}
