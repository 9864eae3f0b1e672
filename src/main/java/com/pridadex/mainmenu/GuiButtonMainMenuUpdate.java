/*
 * A main-menu button drawn without highlight and with cyan text. The text is grey when the button
 * is disabled and yellow when the mouse is over it. Its width is recomputed from the drawn text on
 * each draw.
 */
package com.pridadex.mainmenu;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiButtonMainMenuUpdate extends GuiButtonMainMenu {

    public GuiButtonMainMenuUpdate(int id, int x, int y, String text) {
        super(id, x, y, text, false);
        this.highlighted = false;
    }

    @Override
    public void drawButtonText(boolean mouseOver, Minecraft minecraft) {
        int textColour = 0x50FFFF;

        if (!enabled) {
            textColour = 0xA0A0A0;
        } else if (mouseOver) {
            textColour = 0xFFFF50;
        }

        // The text drops as alpha grows: alpha 0 gives 2 pixels and alpha 1 gives 7.
        float textIndent = 2.0f + 5.0f * alpha;
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, textIndent, 0.0f);
        // drawString returns the x where the text ended, so the width becomes text width plus 4
        // pixels of padding on each side.
        this.width = minecraft.fontRenderer.drawString(displayString, this.xPosition + 4, this.yPosition, textColour) + 4 - this.xPosition;
        GL11.glPopMatrix();
    }

    @Override
    public void drawButtonBackground(boolean mouseOver, int hlAlpha, int hlGBCol) {
        // On hover the background grows with alpha: at alpha 0.2 it is half height, and from alpha
        // 0.4 on it is full height.
        int drawHeight = mouseOver ? Math.min(height, (int) (height * 2.5f * alpha)) : height;
        // hlGBCol is written into both the green and the blue bytes, so any red comes only from
        // bits set in hlAlpha.
        drawRect(xPosition, yPosition, xPosition + width, yPosition + drawHeight, hlAlpha | (hlGBCol << 8) | (hlGBCol));
    }

}
