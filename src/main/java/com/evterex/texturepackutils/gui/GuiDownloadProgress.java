/*
 * A small translucent panel for one download's progress, pinned to the bottom-right corner of the
 * screen. The kj callbacks feed it: b sets the header message, c starts a new step and resets
 * progress to 0, a(int) updates the percentage, and a() marks it finished. Each frame, Draw
 * renders the panel and returns false once finished, so the caller can drop it. The progress bar
 * reads from a texture whose horizontal scale is switched through the shared static texMapScale.
 */
package com.evterex.texturepackutils.gui;

import com.evterex.common.AbstractionLayer;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.atq;
import unnamed.ats;
import unnamed.baz;
import unnamed.kj;

public class GuiDownloadProgress extends ats implements kj {

    /**
     * Static, so every instance shares it; setTexMapSize changes it for all of them, and
     * DrawHorizontalProgressBar always leaves it at 1/256.
     */
    protected static float texMapScale = 1f / 256f;
    public static final int width = 246;
    public static final int height = 44;

    protected String downloadName;
    protected String message;
    protected String workingMessage;

    protected int nameWidth = 0;
    protected int progress = 0;
    protected boolean done;

    protected atq fontRenderer;

    public GuiDownloadProgress(Minecraft mc, String name) {
        this.fontRenderer = mc.p;
        this.downloadName = name;
        this.nameWidth = fontRenderer.a(name);
    }

    /**
     * Only logs the text; it is not stored or drawn.
     */
    public void a(String text) {
        System.out.println("displayProgressMessage " + text);
    }

    public void b(String message) {
        this.message = message;
    }

    public void c(String workingMessage) {
        this.progress = 0;
        this.workingMessage = workingMessage;
    }

    public void a(int progress) {
        this.progress = progress;
    }

    public void a() {
        this.progress = 100;
        this.done = true;
    }

    /**
     * downloadListOffset lifts the panel above others already stacked at the bottom; with a
     * 1920x1080 screen and offset 0, the panel's origin is (1674, 1036).
     */
    public boolean Draw(int screenWidth, int screenHeight, int downloadListOffset) {
        // Pushing all attributes lets the depth-test changes below be undone by glPopAttrib, so
        // they do not leak into the rest of the frame.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glPushMatrix();

        GL11.glTranslatef(screenWidth - width, screenHeight - downloadListOffset - height, 0);
        
        a(2, 2, width - 4, height - 4, 0xb0000000);
        // For example, progress 42 becomes "42%"; the doubled percent sign yields a literal
        // percent sign.
        String progressString = String.format("%s%%", new Object[] { Integer.valueOf(this.progress) });
        int progressWidth = this.fontRenderer.a(progressString);
        this.b(this.fontRenderer, this.message, 8, 8, -16711681);
        this.b(this.fontRenderer, this.downloadName, width - 8 - this.nameWidth, 8, -16711681);
        this.b(this.fontRenderer, this.workingMessage, 8, 20, -1);
        this.b(this.fontRenderer, progressString, width - 8 - progressWidth, 20, -1);
        // Here width is the class constant 246, so the bar spans 232 pixels, starting 6 pixels in
        // from the panel's left edge.
        DrawHorizontalProgressBar(this.progress, 100.0F, 6, 30, width - 14, 8);

        GL11.glPopMatrix();
        GL11.glPopAttrib();
        return !this.done;
    }

    protected void DrawHorizontalProgressBar(float value, float maxValue, int x, int y, int width, int height) {
        // Clamps value into 0..maxValue, so a progress above 100 draws as full and a negative one
        // as empty.
        value = Math.min(Math.max(value, 0.0F), maxValue);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // The background caps and track sample a 128-wide texture row, with v running 0.5 to 1.
        // The 4-pixel end caps come from u 0..4 and 124..128, and the stretched middle from u
        // 4..124.
        setTexMapSize(128);
        AbstractionLayer.BindTexture("/gui/progressbar.png");

        drawTexturedModalRect(x, y, x + 4, y + height, 0, 0.5F, 4, 1f);
        drawTexturedModalRect(x + width - 4, y, x + width, y + height, 124, 0.5F, 128, 1f);
        drawTexturedModalRect(x + 4, y, x + width - 4, y + height, 4, 0.5F, 124, 1f);

        if (value > 0.0F && maxValue != 0) {
            int endWidth = 4;
            // With width 232, progress 50 gives 116. Progress 2 gives (int)4.64 = 4, which is
            // under 8, so each end cap shrinks to 2 pixels and the two caps never overlap.
            int barWidth = (int) (value / maxValue * width);
            if (barWidth < 8) {
                endWidth = barWidth / 2;
            }

            drawTexturedModalRect(x, y, x + endWidth, y + height, 0, 0.0F, 4, 0.5F);
            drawTexturedModalRect(x + barWidth - endWidth, y, x + barWidth, y + height, 124, 0.0F, 128, 0.5F);

            setTexMapSize(256);
            // The fill middle switches to the 1/256 scale and samples u from 8 up to its drawn
            // width, capped at 248.
            drawTexturedModalRect(x + endWidth, y, x + barWidth - endWidth, y + height, 8, 0.0F, Math.min(barWidth - endWidth * 2, 256 - 8), 0.5F);
        }

        setTexMapSize(256);
    }
    
    public void drawTexturedModalRect(int x, int y, int x2, int y2, int u, float v, int u2, float v2) {
        float w = 0.0f;
    	baz tessellator = AbstractionLayer.GetTessellatorInstance();
        tessellator.b();
        // u is scaled by texMapScale into 0..1, but v is passed in already normalised. The four
        // vertices go bottom-left, bottom-right, top-right, top-left.
        tessellator.a(x, y2, w, u * texMapScale, v2);
        tessellator.a(x2, y2, w, u2 * texMapScale, v2);
        tessellator.a(x2, y, w, u2 * texMapScale, v);
        tessellator.a(x, y, w, u * texMapScale, v);
        tessellator.a();
    }

    public void setTexMapSize(int size) {
        texMapScale = 1f / size;
    }

}
