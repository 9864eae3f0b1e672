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

    public ModelBipedCustom(float par1, float par2, int par3, int par4)
    {
        super(par1, par2, par3, par4);
        // CreateModel runs while this constructor is still executing, so a subclass field with its
        // own initializer would be reset after CreateModel assigns it.
        CreateModel(par1, par2, par3, par4);
    }

    public abstract void CreateModel(float par1, float par2, int par3, int par4);

    public void setRenderManager(RenderManager rManager)
    {
        renderManager = rManager;
    }

    public void renderSpecials(VoxelPlayerRenderPlayer parRender, EntityPlayer parEntityPlayer, float par1)
    {
    }

    protected boolean loadDownloadableImageTexture(String par1Str, String par2Str)
    {
        // renderManager must already be set through setRenderManager, or this line throws
        // NullPointerException.
        TextureManager texture = renderManager.textureManager;
        int textureId = texture.getDownloadableTexture(par1Str, par2Str);

        // A negative id means no texture is available, so nothing is bound and false is returned.
        if (textureId >= 0)
        {
            texture.bindTexture(textureId);
            return true;
        }

        return false;
    }
}
