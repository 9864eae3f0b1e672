/*
 * Sets up a LiteLoader mod. init replaces the game's mc.o field with a RenderEngineProxy wrapped
 * around its previous value. onInitCompleted then adds a RenderPlayerModel renderer for
 * EntityPlayerModel once startup has finished. getName and getVersion return fixed strings.
 */
package com.evterex.hdskins.mod;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.util.ModUtilities;
import com.evterex.hdskins.gui.EntityPlayerModel;
import com.evterex.hdskins.gui.RenderPlayerModel;
import com.evterex.hdskins.renderer.RenderEngineProxy;

import net.minecraft.client.Minecraft;

import unnamed.bem;

/**
 * HD Skins - Show off your skin in all its glory.
 */
public class LiteModHDSkinsClean implements InitCompleteListener
{

    /**
     * Method to get name of mod.
     */
    public String getName()
    {
        return "HD Skins and Capes";
    }

    /**
     * Method to get version of mod.
     */
    public String getVersion()
    {
        return "1.1";
    }

    /**
     * Replaces the render engine with the HD skins proxy and probes for the PridaDex menu.
     */
    public void init()
    {
        // Instance references...
        Minecraft mc = Minecraft.x();
        try
        {
            // The proxy is given the current mc.o, so it wraps the existing object rather than a
            // fresh one. If construction throws, the stack trace is printed and mc.o keeps its old
            // value, because the assignment never runs.
            mc.o = new RenderEngineProxy(mc.C, mc.y, mc.o);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Check for PridaDex menu
        try
        {
            // A missing class, or a missing RegisterCustomScreen(Class, String) method, is caught
            // and ignored below, so this probe can never make init fail.
            Class<?> customMainMenuClass = Class.forName("com.pridadex.mainmenu.GuiMainMenuPridaDex");
            customMainMenuClass.getDeclaredMethod("RegisterCustomScreen", Class.class, String.class);
        }
        catch (ClassNotFoundException ex)
        {
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Registers the player model renderer once game initialisation has completed.
     */
    public void onInitCompleted(Minecraft minecraft, LiteLoader loader)
    {
        // This runs after init, so the renderer is added only once the game is fully set up.
        ModUtilities.addRenderer(EntityPlayerModel.class, new RenderPlayerModel());
    }

    public void onTick(final Minecraft minecraft, final float partialTicks, final boolean inGame, final boolean clock)
    {
        if (!inGame)
        {
            if (minecraft.r != null)
            {
                if (minecraft.r instanceof bem)
                {
                }
            }
        }
    }
}
