/*
 * Draws a 20x32 speaker button whose image is one of two side-by-side icons in a texture, chosen
 * by the public muted flag. The flag is only read here; the code that handles the button's clicks
 * has to flip it.
 */
package com.pridadex.mainmenu;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.Tessellator;

public class GuiMuteButton extends GuiButton {
	
	public boolean muted = false;
	
	public GuiMuteButton(int id, int x, int y) {
		super(id, x, y, "");
		width = 20;
		height = 32;
	}
	
	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		int textureId = mc.renderEngine.getTexture("/gui/speaker.png");
		mc.renderEngine.bindTexture(textureId);

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(1, 1, 1, 1);

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		// width of one icon in the speaker texture, as a fraction of the texture width
		float iconU = 0.3125f;
		
		// When muted, u runs from 0.3125 to 0.625, which is the second icon; otherwise it runs
		// from 0 to 0.3125. v always covers the full texture height.
		drawTexturedModalRect(
			xPosition, 
			yPosition, 
			xPosition + width,
			yPosition + height,
			muted ? iconU : 0, 
			0, // v 
            iconU + 0 + (muted ? iconU : 0), 
            1
        );
        
	}

	
	/**
	 * Takes two corners and normalized texture coordinates rather than a size, and emits one quad
	 * at depth 0. The vertices start bottom-left and go through bottom-right and top-right to
	 * top-left.
	 */
	public void drawTexturedModalRect(int x, int y, int x2, int y2, float u, float v, float u2, float v2) {
	   Tessellator tessellator = Tessellator.instance;
	   tessellator.startDrawingQuads();
	   tessellator.addVertexWithUV(x + 0, y2, 0.0D, u, v2);
	   tessellator.addVertexWithUV(x2, y2, 0.0D, u2, v2);
	   tessellator.addVertexWithUV(x2, y + 0, 0.0D, u2, v);
	   tessellator.addVertexWithUV(x + 0, y, 0.0D, u, v);
	   tessellator.draw();
	}
	
}
