/*
 * Draws an EntityPlayerModel as the player's model, facing its yaw, with the skin at its address
 * (the plain player skin when there is none), as the render engine serves it.
 */
package com.evterex.hdskins.gui;

import org.lwjgl.opengl.GL11;

import unnamed.ModelBiped;
import unnamed.Render;
import unnamed.TextureManager;
import unnamed.lq;

public class RenderPlayerModel extends Render
{
    private final ModelBiped model = new ModelBiped(0.0F, 0.0F, 64, 32);

    public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        TextureManager textures = this.renderManager.textureManager;
        textures.bindTexture(textures.getDownloadableTexture(entity.cu, "/mob/char.png"));
        this.model.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
