/*
 * Base for replacement player models. The constructor builds the standard biped and then calls the
 * subclass's CreateModel to add its own parts. renderSpecials is an empty hook for extras. A
 * render manager stored through setRenderManager supplies the texture manager used to bind
 * downloadable textures.
 */
package com.evterex.voxelplayer.model;

import com.evterex.voxelplayer.VoxelPlayerRenderPlayer;

import unnamed.EntityPlayer;
import unnamed.ModelBiped;
import unnamed.RenderManager;
import unnamed.TextureManager;

public abstract class ModelBipedCustom extends ModelBiped
{

    protected RenderManager renderManager;

    public ModelBipedCustom(float offset, float yOffset, int textureWidth, int textureHeight)
    {
        super(offset, yOffset, textureWidth, textureHeight);
        // CreateModel runs while this constructor is still executing, so a subclass field with its
        // own initializer would be reset after CreateModel assigns it.
        CreateModel(offset, yOffset, textureWidth, textureHeight);
    }

    public abstract void CreateModel(float offset, float yOffset, int textureWidth, int textureHeight);

    public void setRenderManager(RenderManager rManager)
    {
        renderManager = rManager;
    }

    public void renderSpecials(VoxelPlayerRenderPlayer render, EntityPlayer source, float partialTicks)
    {
    }

    protected boolean loadDownloadableImageTexture(String url, String fallback)
    {
        // renderManager must already be set through setRenderManager, or this line throws
        // NullPointerException.
        TextureManager texture = renderManager.textureManager;
        int textureId = texture.getDownloadableTexture(url, fallback);

        // A negative id means no texture is available, so nothing is bound and false is returned.
        if (textureId >= 0)
        {
            texture.bindTexture(textureId);
            return true;
        }

        return false;
    }
}
