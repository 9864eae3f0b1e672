/*
 * Takes the place of the game's render engine, wrapping the one it replaces. A skin or cape asked
 * for by its address (getDownloadableTexture) is served at its full size, through
 * FileTextureManager, from the image file at the address's path under the game folder (the skin
 * http://skins.minecraft.net/MinecraftSkins/Name.png is MinecraftSkins/Name.png there) when that
 * file exists; those textures live in this engine's own texture map. refreshTextures reloads each
 * of them from its file, or frees it when the file is gone. Every other call goes to the wrapped
 * engine.
 */
package com.evterex.hdskins.renderer;

import com.evterex.hdskins.util.FileTextureManager;
import com.evterex.hdskins.util.PrivateFields;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Minecraft;

import unnamed.TextureManager;
import unnamed.TexturePackList;
import unnamed.ast;
import unnamed.bap;
import unnamed.bat;

public class RenderEngineProxy extends TextureManager
{
    private final bap engine;

    public RenderEngineProxy(TexturePackList packs, ast settings, bap engine)
    {
        super(packs, settings);
        this.engine = engine;
    }

    /** The file kept for an address, or null when it is no address. */
    private static File file(String url)
    {
        try
        {
            return new File(Minecraft.b(), new URL(url).getPath());
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public int getDownloadableTexture(String url, String fallback)
    {
        File file = file(url);
        if (file != null && file.isFile()) return FileTextureManager.GetTexture(file, url);
        return this.engine.getDownloadableTexture(url, fallback);
    }

    public void refreshTextures()
    {
        this.engine.refreshTextures();

        for (Object name : new ArrayList(((Map)PrivateFields.renderEngineTextureMap.Get(this)).keySet()))
        {
            File file = file((String)name);
            if (file.isFile()) FileTextureManager.ReloadTexture(file, (String)name);
            else FileTextureManager.DeleteTexture((String)name);
        }
    }

    public int b(String name)
    {
        return this.engine.b(name);
    }

    public void b(int texture)
    {
        this.engine.b(texture);
    }

    public void a(BufferedImage image, int texture)
    {
        this.engine.a(image, texture);
    }

    public int[] a(String name)
    {
        return this.engine.a(name);
    }

    public void a(String url, bat processor)
    {
        this.engine.a(url, processor);
    }
}
