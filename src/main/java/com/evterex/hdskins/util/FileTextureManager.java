/*
 * Loads image files into GL textures and keeps their ids in the map reached through
 * PrivateFields.renderEngineTextureMap on Minecraft.x().o, keyed by texture name. GetTexture
 * reuses a cached id, or reads the file, obtains a new id through the shared one-int buffer, and
 * records the id in that map and the decoded image in loadedImages. DeleteTexture frees the GL
 * texture and drops both entries, and ReloadTexture chains the two. GetTextureContents reads
 * pixels back from the kept image. Every call reuses the same static buffer, so calls must not run
 * concurrently.
 */
package com.evterex.hdskins.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.arp;
import unnamed.bap;

/**
 * Used by HD skins mod to handle the GL texture stuff.
 */
public class FileTextureManager
{
    /**
     * Holds a single int, used both to receive new texture ids and to pass an id to
     * glDeleteTextures.
     */
    private static IntBuffer singleIntBuffer = arp.f(1);
    /**
     * Maps a texture name to the BufferedImage decoded from disk, so GetTextureContents can return
     * pixels without reading back from GL.
     */
    private static HashMap loadedImages = new HashMap();

    public static int GetTexture(File imageFile, String textureName)
    {
        bap renderEngine = Minecraft.x().o;
        int textureId = -1;

        // If the file is missing, the map is unreachable or reading fails (or gives no image),
        // control falls through to renderEngine.b(textureName) at the end.
        if (imageFile.exists())
        {
            BufferedImage bufferedImage = null;
            HashMap map = (HashMap)PrivateFields.renderEngineTextureMap.Get(renderEngine);
            if (map != null)
            {
                Integer num = (Integer)map.get(textureName);
                // A name already in the map returns its id without touching the file, so a changed
                // file is only picked up through ReloadTexture.
                if (num != null)
                {
                    return num.intValue();
                }
                try
                {
                    bufferedImage = ImageIO.read(imageFile);
                    // A file no image reader takes reads as null and falls through like a failed
                    // read, before any texture id is made.
                    if (bufferedImage == null)
                    {
                        throw new IOException("Unreadable image: " + imageFile);
                    }

                    // Generates a new GL texture name.
                    singleIntBuffer.clear();
                    arp.a(singleIntBuffer);
                    // The absolute get(0) ignores the buffer position, so it reads the id that was
                    // just written.
                    textureId = singleIntBuffer.get(0);
                    renderEngine.a(bufferedImage, textureId);
                    loadedImages.put(textureName, bufferedImage);

                    //puts textureId and textureName in map.
                    map.put(textureName, Integer.valueOf(textureId));
                    return textureId;
                }
                catch (IOException ex)
                {
                }
            }
        }
        return renderEngine.b(textureName);
    }

    public static boolean DeleteTexture(String textureName)
    {
        bap renderEngine = Minecraft.x().o;
        HashMap map = (HashMap)PrivateFields.renderEngineTextureMap.Get(renderEngine);
        if (map != null)
        {
            Integer num = (Integer)map.get(textureName);
            if (num != null)
            {
                singleIntBuffer.clear();
                singleIntBuffer.put(num.intValue());
                singleIntBuffer.flip();
                // After put and flip the limit is 1, so exactly this one id is deleted.
                GL11.glDeleteTextures(singleIntBuffer);
                loadedImages.remove(textureName);
                map.remove(textureName);
            }
            // Returns true whenever the map is reachable, even if the name was absent; it returns
            // false only when the map cannot be read.
            return true;
        }
        return false;
    }

    public static int ReloadTexture(File imageFile, String textureName)
    {
        DeleteTexture(textureName);
        // Deleting first removes the cached id, so GetTexture rereads the file instead of
        // returning the stale entry.
        return GetTexture(imageFile, textureName);
    }

    public static int[] GetTextureContents(String textureName)
    {
        if (loadedImages.containsKey(textureName))
        {
            int width = ((BufferedImage)loadedImages.get(textureName)).getWidth();
            int height = ((BufferedImage)loadedImages.get(textureName)).getHeight();
            // Pixels come back row by row with width as the stride. For a 64×32 image that is 2048
            // ints, with pixel (x, y) at y*64+x, each packed as ARGB.
            int[] intArray = new int[width * height];
            ((BufferedImage)loadedImages.get(textureName)).getRGB(0, 0, width, height, intArray, 0, width);
            return intArray;
        }
        // Names not loaded through GetTexture, or already deleted, are passed to a(textureName) on
        // Minecraft.x().o instead.
        return Minecraft.x().o.a(textureName);
    }
}
