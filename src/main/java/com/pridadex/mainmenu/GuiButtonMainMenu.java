/*
 * A main-menu button drawn as a text row 150 wide and 14 high. alpha fades from 0 to 1 over four
 * ticks while the mouse is over the button and back while it is not; it drives a highlight band
 * behind the text and slides the text inward. A highlighted button also gets a bar on its outer
 * edge: the left edge in the left column, the right edge in the right column, where the text is
 * also aligned right. The draw calls drawButtonBackground and drawButtonText, which subclasses may
 * replace.
 */
package com.pridadex.mainmenu;

import net.minecraft.client.Minecraft;

import unnamed.GuiButton;

public class GuiButtonMainMenu extends GuiButton {

	public float alpha;
	public boolean highlighted = true;
	private final boolean rightColumn;
	/** The time of the last update, in ticks, or -1 before the first. */
	private float lastTime = -1;

	public GuiButtonMainMenu(int id, int x, int y, String text, boolean rightColumn) {
		super(id, x, y, 150, 14, text);
		this.rightColumn = rightColumn;
	}

	/**
	 * Called before each draw; updateCounter plus frameTime gives the time in ticks, so alpha moves
	 * a quarter for each tick gone by since the last call.
	 */
	public void updateButton(int updateCounter, float frameTime, int mouseX, int mouseY) {
		float time = updateCounter + frameTime;
		float step = lastTime < 0 ? 0 : Math.max(0, time - lastTime) * 0.25F;
		lastTime = time;

		boolean mouseOver = enabled && drawButton && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
		alpha = mouseOver ? Math.min(1.0F, alpha + step) : Math.max(0.0F, alpha - step);
	}

	@Override
	public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
		if (!drawButton)
			return;

		boolean mouseOver = enabled && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
		drawButtonBackground(mouseOver, (int) (0x80 * alpha) << 24, (int) (0x50 * alpha));

		if (highlighted) {
			int barX = rightColumn ? xPosition + width - 2 : xPosition;
			drawRect(barX, yPosition, barX + 2, yPosition + height, (0x40 + (int) (0xBF * alpha)) << 24 | 0xFFFFFF);
		}

		drawButtonText(mouseOver, minecraft);
	}

	/** White text, yellow under the mouse and grey when disabled, moved inward by up to 4 pixels. */
	public void drawButtonText(boolean mouseOver, Minecraft minecraft) {
		int textColour = !enabled ? 0xA0A0A0 : mouseOver ? 0xFFFFA0 : 0xE0E0E0;
		int indent = 6 + (int) (4 * alpha);
		int textX = rightColumn ? xPosition + width - indent - minecraft.fontRenderer.getStringWidth(displayString) : xPosition + indent;
		minecraft.fontRenderer.drawString(displayString, textX, yPosition + (height - 8) / 2, textColour);
	}

	/** A band over the whole button: hlAlpha is the alpha byte in place, hlGBCol the green and blue. */
	public void drawButtonBackground(boolean mouseOver, int hlAlpha, int hlGBCol) {
		drawRect(xPosition, yPosition, xPosition + width, yPosition + height, hlAlpha | (hlGBCol << 8) | hlGBCol);
	}
}
