/*
 * Shows a titled list screen backed by a GuiModInfoSlot, with a Done button, id 2, that hands the
 * opening screen back to e.a. A_ adds that button, creates the slot and has it register scroll
 * buttons 7 and 8 in h. The three-argument a then draws the slot, the title and super's content on
 * each call. Static accessors expose e and k of a given instance to other code in the package, and
 * drawSplitString forwards text to a given font renderer.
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

    private int func_20080_j() {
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
    protected void a(int i, int j, int k) {
        super.a(i, j, k);
    }

    @Override
    protected void a(char c, int i) {
        super.a(c, i);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void a(int i, int j, float f) {
        // z_ runs first, then the slot, then the title, and super.a runs last. this.f is needed
        // because the float parameter f hides the field.
        z_();
        guiModInfoSlot.drawScreen(i, j, f);
        a(k, screenTitle, this.f / 2, 20, 0xffffff);
        super.a(i, j, f);
    }

    // Static accessors for the Minecraft instance and the font renderer
    static Minecraft func_22124_a(GuiModInfo guimodinfo) {
        // All eleven Minecraft accessors return the same e field and all three asb accessors
        // return the same k, so any one of each can stand in for the others.
        return guimodinfo.e;
    }

    static Minecraft func_22126_b(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22119_c(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22122_d(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22117_e(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_35307_f(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_35308_g(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22118_f(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22116_g(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22121_h(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static Minecraft func_22123_i(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static asb func_22127_j(GuiModInfo guimodinfo) {
        return guimodinfo.k;
    }

    static asb func_22120_k(GuiModInfo guimodinfo) {
        return guimodinfo.k;
    }

    static asb func_22125_l(GuiModInfo guimodinfo) {
        return guimodinfo.k;
    }

    static Minecraft getMinecraft(GuiModInfo guimodinfo) {
        return guimodinfo.e;
    }

    static FontRenderer getFontRenderer(GuiModInfo guimodinfo) {
        return guimodinfo.fontRenderer;
    }

    boolean modIndexSelected(int index) {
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
