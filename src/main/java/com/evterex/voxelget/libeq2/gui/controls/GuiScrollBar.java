/*
 * A vertical scroll bar control: a track with a thumb whose length shows how much of the content
 * is in view. The value runs from min to max. Dragging the thumb moves it; pressing the track
 * beside the thumb pages it toward the mouse, and again every few ticks (updateCounter, which the
 * owner advances) while the button is held. It lives in a screen's control list, which draws it
 * and hands it presses and releases; h hides it.
 */
package com.evterex.voxelget.libeq2.gui.controls;

import net.minecraft.client.Minecraft;

import unnamed.atb;

public class GuiScrollBar extends atb
{
	public enum ScrollBarOrientation
	{
		Vertical
	}

	public int updateCounter;
	private int value;
	private int min;
	private int max;
	/**
	 * Where along the thumb it was grabbed, or -1 while it is not dragged.
	 */
	private int dragOffset = -1;
	private boolean paging;
	private int nextPage;

	public GuiScrollBar(Minecraft minecraft, int id, int x, int y, int width, int height, int min, int max, ScrollBarOrientation orientation)
	{
		super(id, x, y, width, height, "");
		this.min = min;
		this.max = max;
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

	/**
	 * The track's share that the view takes of the whole (view plus range), at least 8 pixels.
	 */
	private int ThumbSize()
	{
		int length = this.b;
		return Math.min(length, Math.max(8, length * length / Math.max(1, length + this.max - this.min)));
	}

	private int ThumbPos()
	{
		return this.max > this.min ? (this.value - this.min) * (this.b - this.ThumbSize()) / (this.max - this.min) : 0;
	}

	private void Page(int along)
	{
		int thumbPos = this.ThumbPos();
		if (along < thumbPos) this.SetValue(this.value - this.b);
		else if (along >= thumbPos + this.ThumbSize()) this.SetValue(this.value + this.b);
	}

	/**
	 * Draws the bar; while the thumb is held, it first follows the mouse.
	 */
	@Override
	public void a(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (!this.h) return;

		int along = mouseY - this.d;
		int travel = this.b - this.ThumbSize();

		if (this.dragOffset >= 0 && travel > 0)
		{
			this.SetValue(this.min + (along - this.dragOffset) * (this.max - this.min) / travel);
		}
		else if (this.paging && this.updateCounter >= this.nextPage)
		{
			this.Page(along);
			this.nextPage = this.updateCounter + 2;
		}

		int thumbPos = this.ThumbPos();
		int thumbEnd = thumbPos + this.ThumbSize();
		int colour = this.dragOffset >= 0 ? 0xFFE0E0E0 : 0xFFA0A0A0;
		this.a(this.c, this.d, this.c + this.a, this.d + this.b, 0x80000000);
		this.a(this.c + 3, this.d + thumbPos, this.c + this.a - 3, this.d + thumbEnd, colour);
	}

	/**
	 * A press on the bar grabs the thumb, or pages when it lands on the track beside it.
	 */
	@Override
	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (!super.c(minecraft, mouseX, mouseY)) return false;

		int along = mouseY - this.d;
		int thumbPos = this.ThumbPos();

		if (along >= thumbPos && along < thumbPos + this.ThumbSize())
		{
			this.dragOffset = along - thumbPos;
		}
		else
		{
			this.Page(along);
			this.paging = true;
			this.nextPage = this.updateCounter + 6;
		}

		return true;
	}

	@Override
	public void a(int mouseX, int mouseY)
	{
		this.dragOffset = -1;
		this.paging = false;
	}
}
