/*
 * An abstract base for objects that alter a GUI screen from outside by hooking its lifecycle.
 * Transform is the only method a subclass must write; every other hook is an empty default to
 * override as needed. Each hook gets the affected aul screen as its argument, and the public
 * fields hold state a transformer may keep between hooks.
 */
package com.evterex.texturepackutils.gui;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreenTransformer;
import unnamed.atb;
import unnamed.aul;

public abstract class ScreenTransformer {

    public ArrayList controlList;
    public atb selectedButton;
    public GuiScreenTransformer parentScreen;

    /**
     * Applies this transformer to the given screen
     */
    public abstract void Transform(GuiScreenTransformer parentScreen, aul guiScreen);

    /**
     * Called before initGui()
     */
    public void PreInitGui(aul guiScreen) {
    }

    /**
     * Called after initGui()
     */
    public void PostInitGui(aul guiScreen) {
    }

    /**
     * Called on onGuiClosed()
     */
    public void OnGuiClosed(aul guiScreen) {
    }

    /**
     * Called on setWorldAndResolution()
     */
    public boolean SetWorldAndResolution(aul guiScreen, Minecraft mc, int width, int height) {
        // Returning false is the base hook's only behaviour, so a subclass must override it to
        // report anything else.
        return false;
    }

    /**
     * Called on updateScreen()
     */
    public void UpdateScreen(aul guiScreen) {
    }

    /**
     * Called on actionPerformed()
     */
    public void ActionPerformed(aul guiScreen, atb guiButton) {
    }

    /**
     * Called at start of drawScreen
     */
    public void PreDrawScreen(aul guiScreen, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Called at end of drawScreen
     */
    public void PostDrawScreen(aul guiScreen, int mouseX, int mouseY, float partialTick) {
    }

}
