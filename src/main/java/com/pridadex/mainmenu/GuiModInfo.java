/*
 * Shows a titled list screen backed by a GuiModInfoSlot, with a Done button, id 2, that hands the
 * opening screen back to e.a. A_ adds that button, creates the slot and has it register scroll
 * buttons 7 and 8 in h. The three-argument a then draws the slot, the title and super's content on
 * each call. Static accessors expose e and the font renderer of a given instance to other code in
 * the package, and drawSplitString forwards text to a given font renderer.
 */
package com.pridadex.mainmenu;

import com.pridadex.mainmenu.modinfo.ModInterface;

import net.minecraft.client.Minecraft;

import unnamed.FontRenderer;

import unnamed.ard;
import unnamed.arl;
import unnamed.asb;
import unnamed.asw;
import unnamed.atd;
import unnamed.be;

/**
 * Screen showing information about the installed mods.
 */
public class GuiModInfo extends asw {

    /**
     * A reference to the screen object that created this. Used for navigating between screens.
     */
    private asw parentScreen;

    /** The title string that is displayed in the top-center of the screen. */
    protected String screenTitle = "About Mods";

    private ard options;

    private int buttonId;

    private GuiModInfoSlot guiModInfoSlot;

    private int modIndexSelected = -1;

    public GuiModInfo(asw parentScreen) {
        this.parentScreen = parentScreen;
    }

    private int getLeft() {
        return f / 2 - 155;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void A_() {
        be stringTranslate = be.a();
        h.add(new atd(2, f / 2 - 75, g - 38, stringTranslate.b("gui.done")));
        // A new slot is created on every A_ call, replacing the previous one, and it is given this
        // screen.
        guiModInfoSlot = new GuiModInfoSlot(this, ModInterface.GetLoadedMods(), 200);
        guiModInfoSlot.registerScrollButtons(h, 7, 8);
        screenTitle = "About Mods";
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected void a(arl guibutton) {
        // Only id 2 is acted on here.
        if (guibutton.f == 2) {
            e.a(parentScreen);
        }
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
    protected void a(int mouseX, int mouseY, int button) {
        super.a(mouseX, mouseY, button);
    }

    @Override
    protected void a(char keyChar, int keyCode) {
        super.a(keyChar, keyCode);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // z_ runs first, then the slot, then the title, and super.a runs last.
        z_();
        guiModInfoSlot.drawScreen(mouseX, mouseY, partialTicks);
        a(k, screenTitle, this.f / 2, 20, 0xffffff);
        super.a(mouseX, mouseY, partialTicks);
    }

    // Static accessors for the Minecraft instance and the font renderer
    static Minecraft getMinecraft(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static FontRenderer getFontRenderer(GuiModInfo guimodinfo) {
        return guimodinfo.fontRenderer;
    }

    boolean isModIndexSelected(int index) {
        return index == modIndexSelected;
    }

    void selectModIndex(int index) {
        modIndexSelected = index;
    }

    public void drawSplitString(asb fontRenderer, String text, int x, int y, int color) {
        // The same color value is passed to both colour arguments of fontRenderer.b.
        fontRenderer.b(text, x, y, color, color);
    }
}
