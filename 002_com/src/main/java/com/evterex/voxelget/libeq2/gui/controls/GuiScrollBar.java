/*
 * TODO: a scroll bar control.
 */
package com.evterex.voxelget.libeq2.gui.controls;

import net.minecraft.client.Minecraft;

import unnamed.atb;

public class GuiScrollBar extends atb
{
	public enum ScrollBarOrientation
	{
		Vertical,
		Horizontal
	}

	public int updateCounter;
	private int value;
	private int min;
	private int max;
	private final ScrollBarOrientation orientation;

	public GuiScrollBar(Minecraft minecraft, int id, int x, int y, int width, int height, int min, int max, ScrollBarOrientation orientation)
	{
		super(id, x, y, width, height, "");
		this.min = min;
		this.max = max;
		this.orientation = orientation;
	}

	public void SetValue(int value)
	{
		this.value = Math.max(this.min, Math.min(this.max, value));
	}

	public int GetValue()
	{
		return this.value;
	}

	public void SetMax(int max)
	{
		this.max = max;
		this.SetValue(this.value);
	}

	public void SetSizeAndPosition(int x, int y, int width, int height)
	{
		this.c = x;
		this.d = y;
		this.a = width;
		this.b = height;
	}
}
