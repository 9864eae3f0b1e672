/*
 * Draws an ordinary box in one flat colour. render sets the packed colour, turns texturing off,
 * lets the base box draw its quads, then restores texturing and white. Unlike ModelBoxTapered, it
 * always does this, even for colour 0.
 */
package com.evterex.voxelplayer.model;

import org.lwjgl.opengl.GL11;

import unnamed.ModelBox;
import unnamed.ModelRenderer;
import unnamed.Tessellator;

public class ModelBoxUntextured extends ModelBox
{

    private int colour;

    public ModelBoxUntextured(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int width, int height, int depth, float offset, int col)
    {
        super(modelRenderer, texU, texV, x, y, z, width, height, depth, offset);
        this.colour = col;
    }

    @Override
    public void render(Tessellator tessellator, float scale)
    {
        // Unpacks the channels from 0xRRGGBB into 0-1 values; 0xffffff gives 1, 1, 1.
        final float red = (colour >> 16 & 0xff) / 255F;
        final float green = (colour >> 8 & 0xff) / 255F;
        final float blue = (colour & 0xff) / 255F;
        GL11.glColor4f(red, green, blue, 1.0F);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        super.render(tessellator, scale);

        // Restoring state after the base draw keeps the tint and the disabled texturing from
        // reaching later boxes.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
