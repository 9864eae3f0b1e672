/*
 * Builds a box whose far y face is shrunk on x and z by an inset and shifted along x, giving
 * tapered shapes that use the same texture layout as a normal box. The constructor computes eight
 * corners and six textured quads once, and render draws them, optionally as a flat colour with
 * texturing turned off. A mirrored renderer swaps the x extents and flips every face.
 */
package com.evterex.voxelplayer.model;

import org.lwjgl.opengl.GL11;

import unnamed.ModelBox;
import unnamed.ModelRenderer;
import unnamed.PositionTextureVertex;
import unnamed.Tessellator;
import unnamed.TexturedQuad;

public class ModelBoxTapered extends ModelBox
{
    /** The (x, y, z) vertex positions and (u, v) texture coordinates for each of the 8 points on a cube */
    private PositionTextureVertex[] vertexPositions;

    /** An array of 6 TexturedQuads, one for each face of a cube */
    private TexturedQuad[] quadList;

    /**
     * Holds a packed 0xRRGGBB tint; the twelve-argument constructor leaves it at 0, which render
     * treats as textured.
     */
    private int colour;

    public ModelBoxTapered(ModelRenderer modelRenderer, int texU, int texV, float x1, float y1, float z1, int width, int height,
            int depth, float offset, float inset, float shiftX, int col)
    {

        this(modelRenderer, texU, texV, x1, y1, z1, width, height, depth, offset, inset, shiftX);
        this.colour = col;

    }

    public ModelBoxTapered(ModelRenderer modelRenderer, int texU, int texV, float x1, float y1, float z1, int width, int height,
            int depth, float offset, float inset, float shiftX)
    {

        // The overridden render below draws only the arrays built in this constructor.
        super(modelRenderer, texU, texV, x1, y1, z1, width, height, depth, offset);

        this.vertexPositions = new PositionTextureVertex[8];
        this.quadList = new TexturedQuad[6];
        // Far corners are computed before the offset is applied, then every face moves outward by
        // offset; a negative height or depth simply puts the far face on the smaller side.
        float x2 = x1 + width;
        float y2 = y1 + height;
        float z2 = z1 + depth;
        x1 -= offset;
        y1 -= offset;
        z1 -= offset;
        x2 += offset;
        y2 += offset;
        z2 += offset;

        // bottom face is narrowed by the inset and shifted along x
        float x1Bottom = x1 + inset + shiftX;
        // For example, x1 -5, width 10, offset 0, inset 1.2 and shiftX 0 give a y1 face spanning
        // -5..5 and a y2 face spanning -3.8..3.8 on x and z.
        float x2Bottom = x2 - inset + shiftX;

        float z1Bottom = z1 + inset;
        float z2Bottom = z2 - inset;

        // When mirrored, x1 holds the larger bound, so the inset is subtracted from x1 and added
        // to x2 to keep the narrowing inward; shiftX still adds in the same direction.
        if (modelRenderer.mirror)
        {
            float xTemp = x2;
            x2 = x1;
            x1 = xTemp;
            x1Bottom = x1 - inset + shiftX;
            x2Bottom = x2 + inset + shiftX;
        }

        // Corners A to D lie at z1 and E to H at z2. A, B, E and F are full size at y1, while C,
        // D, G and H form the inset face at y2.
        PositionTextureVertex vertexA = new PositionTextureVertex(x1, y1, z1, 0.0F, 0.0F);
        PositionTextureVertex vertexB = new PositionTextureVertex(x2, y1, z1, 0.0F, 8F);
        PositionTextureVertex vertexC = new PositionTextureVertex(x2Bottom, y2, z1Bottom, 8F, 8F);
        PositionTextureVertex vertexD = new PositionTextureVertex(x1Bottom, y2, z1Bottom, 8F, 0.0F);
        PositionTextureVertex vertexE = new PositionTextureVertex(x1, y1, z2, 0.0F, 0.0F);
        PositionTextureVertex vertexF = new PositionTextureVertex(x2, y1, z2, 0.0F, 8F);
        PositionTextureVertex vertexG = new PositionTextureVertex(x2Bottom, y2, z2Bottom, 8F, 8F);
        PositionTextureVertex vertexH = new PositionTextureVertex(x1Bottom, y2, z2Bottom, 8F, 0.0F);

        this.vertexPositions[0] = vertexA;
        this.vertexPositions[1] = vertexB;
        this.vertexPositions[2] = vertexC;
        this.vertexPositions[3] = vertexD;
        this.vertexPositions[4] = vertexE;
        this.vertexPositions[5] = vertexF;
        this.vertexPositions[6] = vertexG;
        this.vertexPositions[7] = vertexH;
        // Texture rectangles use the usual box unwrap: the side faces occupy rows texV+depth to
        // texV+depth+height, and the two y faces sit in the first depth rows. For example, the
        // head with origin 0,0, width 10, height 12 and depth 10 maps quad 4 to u 10..20, v
        // 10..22.
        this.quadList[0] = new TexturedQuad(new PositionTextureVertex[]
        { vertexF, vertexB, vertexC, vertexG }, texU + depth + width, texV + depth, texU + depth
                + depth + width, texV + depth + height, modelRenderer.textureWidth, modelRenderer.textureHeight);
        this.quadList[1] = new TexturedQuad(new PositionTextureVertex[]
        { vertexA, vertexE, vertexH, vertexD }, texU, texV + depth, texU
                + depth, texV + depth + height, modelRenderer.textureWidth, modelRenderer.textureHeight);
        this.quadList[2] = new TexturedQuad(new PositionTextureVertex[]
        { vertexF, vertexE, vertexA, vertexB }, texU + depth, texV,
                texU + depth + width, texV + depth, modelRenderer.textureWidth, modelRenderer.textureHeight);
        this.quadList[3] = new TexturedQuad(new PositionTextureVertex[]
        { vertexC, vertexD, vertexH, vertexG }, texU + depth
                + width, texV + depth, texU + depth + width + width, texV, modelRenderer.textureWidth, modelRenderer.textureHeight);
        this.quadList[4] = new TexturedQuad(new PositionTextureVertex[]
        { vertexB, vertexA, vertexD, vertexC }, texU + depth, texV
                + depth, texU + depth + width, texV + depth + height, modelRenderer.textureWidth, modelRenderer.textureHeight);
        this.quadList[5] = new TexturedQuad(new PositionTextureVertex[]
        { vertexE, vertexF, vertexG, vertexH },
                texU + depth + width + depth, texV + depth, texU + depth + width + depth + width, texV + depth + height, modelRenderer.textureWidth, modelRenderer.textureHeight);

        // flipFace reverses each quad, so the swapped x extents keep their faces oriented
        // consistently.
        if (modelRenderer.mirror)
        {
            TexturedQuad[] quads = this.quadList;
            int quadCount = quads.length;

            for (int index = 0; index < quadCount; ++index)
            {
                TexturedQuad texturedquad = quads[index];
                texturedquad.flipFace();
            }
        }
    }

    /**
     * Draw the six sided box defined by this ModelBox
     */
    @Override
    public void render(Tessellator tessellator, float scale)
    {
        // Only a positive colour tints; for example, 0xffffff gives 1, 1, 1. Texturing is disabled
        // so the quads show a flat colour.
        if(colour > 0) {
            final float red = (colour >> 16 & 0xff) / 255F;
            final float green = (colour >> 8 & 0xff) / 255F;
            final float blue = (colour & 0xff) / 255F;
            GL11.glColor4f(red, green, blue, 1.0F);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
        TexturedQuad[] quads = this.quadList;
        int quadCount = quads.length;

        for (int index = 0; index < quadCount; ++index)
        {
            TexturedQuad texturedquad = quads[index];
            texturedquad.draw(tessellator, scale);
        }
        
        // Restores texturing and a white colour so that later boxes draw normally.
        if(colour > 0) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1F,1F,1F,1F);
        }
    }
}
