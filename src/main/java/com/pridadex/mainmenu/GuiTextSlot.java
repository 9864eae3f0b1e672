/*
 * A scrolling list of rows, slotHeight high, in the box from (left, top) to (left + width, bottom)
 * of a screen the given height. drawScreen draws the background, the rows in view (clipped to the
 * box, the selected one on a grey band) and a scroll bar when the content is taller than the box;
 * it also takes a press of the left mouse button on a row as a click on it, a second click on the
 * same row within 250 ms being a double click. The two buttons registerScrollButtons adds beside
 * the box scroll it by one row when pressed.
 */
package com.pridadex.mainmenu;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.Gui;
import unnamed.GuiButton;
import unnamed.Tessellator;
import unnamed.aum;

public abstract class GuiTextSlot {

	private final Minecraft minecraft;
	private final int width;
	private final int height;
	private final int top;
	private final int bottom;
	private final int left;
	private final int slotHeight;
	private int amountScrolled = 0;
	/** Starts true, so a press still held from the screen before is not taken as a click. */
	private boolean mouseWasDown = true;
	private int lastClicked = -1;
	private long lastClickTime = 0;

	public GuiTextSlot(Minecraft minecraft, int width, int height, int top, int bottom, int left, int slotHeight) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.slotHeight = slotHeight;
	}

	protected abstract int getSize();

	protected abstract int getContentHeight();

	protected abstract boolean isSelected(int index);

	protected abstract void drawBackground();

	protected abstract void drawSlot(int index, int left, int top, int slotHeight, Tessellator tessellator);

	protected abstract void elementClicked(int index, boolean doubleClick);

	/** Adds the up button (upId) at the top and the down button (downId) at the bottom, right of the box. */
	public void registerScrollButtons(List buttons, int upId, int downId) {
		buttons.add(scrollButton(upId, top, "^", -slotHeight));
		buttons.add(scrollButton(downId, bottom - 20, "v", slotHeight));
	}

	private GuiButton scrollButton(int id, int y, String text, final int step) {
		return new GuiButton(id, left + width + 4, y, 20, 20, text) {
			@Override
			public boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY) {
				boolean pressed = super.mousePressed(minecraft, mouseX, mouseY);
				if (pressed)
					amountScrolled += step;
				return pressed;
			}
		};
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawBackground();

		int maxScroll = Math.max(0, getContentHeight() - (bottom - top));
		amountScrolled = Math.max(0, Math.min(maxScroll, amountScrolled));

		boolean mouseDown = Mouse.isButtonDown(0);
		if (mouseDown && !mouseWasDown && mouseX >= left && mouseX < left + width && mouseY >= top && mouseY < bottom) {
			int index = (mouseY - top + amountScrolled) / slotHeight;
			if (index < getSize()) {
				long now = System.currentTimeMillis();
				elementClicked(index, index == lastClicked && now - lastClickTime < 250L);
				lastClicked = index;
				lastClickTime = now;
			}
		}
		mouseWasDown = mouseDown;

		// Rows are drawn only inside the box: GL scissor works in window pixels, from the bottom.
		int scale = new aum(minecraft.y, minecraft.c, minecraft.d).scale;
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(left * scale, (height - bottom) * scale, width * scale, (bottom - top) * scale);

		for (int index = 0; index < getSize(); index++) {
			int rowTop = top + index * slotHeight - amountScrolled;
			if (rowTop + slotHeight <= top || rowTop >= bottom)
				continue;
			if (isSelected(index))
				Gui.drawRect(left, rowTop, left + width, rowTop + slotHeight - 2, 0x80808080);
			drawSlot(index, left, rowTop, slotHeight, Tessellator.instance);
		}

		GL11.glDisable(GL11.GL_SCISSOR_TEST);

		if (maxScroll > 0) {
			int barHeight = Math.max(8, (bottom - top) * (bottom - top) / getContentHeight());
			int barTop = top + amountScrolled * (bottom - top - barHeight) / maxScroll;
			Gui.drawRect(left + width - 4, top, left + width, bottom, 0x80000000);
			Gui.drawRect(left + width - 4, barTop, left + width, barTop + barHeight, 0xFFA0A0A0);
		}
	}
}
