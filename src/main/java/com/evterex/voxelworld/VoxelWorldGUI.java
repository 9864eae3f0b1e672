/*
 * VoxelWorld's settings screen (F6). On the left it edits the config, saving each change at once:
 * the light value and the fog colour in text boxes, the forced weather type, the water, lava, void
 * fog and fire switches, and the four keys (a key button waits for the next key pressed). The Xray
 * button switches transEnabled. On the right LiteModVoxelWorld.enumeratedBlocks are laid out as
 * icons, a page at a time, each at its VWBlockInfo screen position: clicking a block makes it
 * see-through at the Alpha box's value, or hidden, as the Set button says; clicking a block already
 * listed takes it off the list.
 */
package com.evterex.voxelworld;

import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiTextField;
import unnamed.LiteModVoxelWorld;
import unnamed.atb;

public class VoxelWorldGUI extends GuiScreen {
    /**
     * The settings arrays are parallel: FIELDS[n] is edited by fields[n], SWITCHES[id] belongs to
     * button id 0 to 3, and KEYS[id - 10] belongs to button id 10 to 13.
     */
    private static final String[] FIELDS = { "lightValue", "fogRed", "fogGreen", "fogBlue", "fogAlpha" };
    /**
     * Has one more name than FIELDS, the label of the last box, which edits the static alpha and
     * not the config.
     */
    private static final String[] FIELD_NAMES = { "Light", "Fog R", "Fog G", "Fog B", "Fog A", "Alpha" };
    private static final String[] SWITCHES = { "clearWater", "clearLava", "renderVoidFog", "renderFPBurn" };
    private static final String[] SWITCH_NAMES = { "Clear Water", "Clear Lava", "Void Fog", "Fire View" };
    private static final String[] KEYS = { "brightnessKey", "transKey", "weatherKey", "fogKey" };
    private static final String[] KEY_NAMES = { "Bright Key", "Xray Key", "Weather Key", "Fog Key" };
    private static final String[] WEATHER = { "NONE", "RAIN", "SNOW" };
    /**
     * Blocks per row of the icon grid, each cell 20 pixels wide, so a row spans 200 pixels.
     */
    private static final int COLUMNS = 10;

    /** The alpha of new see-through blocks and whether a click hides instead, kept while the game runs. */
    private static float alpha = 0.5F;
    /**
     * Being static, both values outlive the screen, so reopening it shows the Alpha box and Set
     * button as last left.
     */
    private static boolean hide = false;

    private final VoxelWorldConfig config;
    private final LiteModVoxelWorld mod;
    /** The boxes of FIELDS, then the Alpha box. */
    private final GuiTextField[] fields = new GuiTextField[FIELDS.length + 1];
    /** The index in KEYS of the key waiting for a press, or -1. */
    private int waitingKey = -1;
    /**
     * Index in enumeratedBlocks of the page's first block; the paging buttons move it by a whole
     * page.
     */
    private int first = 0;
    /**
     * Block count of one page, set in initGui.
     */
    private int perPage;
    /**
     * X of the left settings column; the block grid starts 214 pixels to its right.
     */
    private int left;

    public VoxelWorldGUI(VoxelWorldConfig config, LiteModVoxelWorld mod) {
        this.config = config;
        this.mod = mod;
    }

    public void initGui() {
        // Places the 420-pixel-wide layout around the centre; for a width of 427, left is 3.
        this.left = this.width / 2 - 210;
        // Leaves 54 pixels for the title and the paging row; a height of 240 gives (240 - 54) / 20
        // = 9 rows, so 90 blocks a page.
        this.perPage = COLUMNS * ((this.height - 54) / 20);

        for (int n = 0; n < this.fields.length; n++) {
            // The FIELDS boxes fill rows 0 to 4 of the left column, and the Alpha box sits at row
            // 6 of the right column; each box is 40 pixels right of its column for the label.
            int column = n < FIELDS.length ? 0 : 104;
            int row = n < FIELDS.length ? n : 6;
            this.fields[n] = new GuiTextField(this.fontRenderer, this.left + column + 40, 26 + 22 * row, 60, 16);
        }

        for (int n = 0; n < FIELDS.length; n++) {
            // lightValue is a float and the fog channels are whole numbers, so each box starts
            // with its value in the form store later parses.
            this.fields[n].a(n == 0 ? String.valueOf(this.config.getFloatProperty(FIELDS[n])) : String.valueOf(this.config.getIntProperty(FIELDS[n])));
        }

        this.fields[FIELDS.length].a(String.valueOf(alpha));

        for (int n = 0; n < 4; n++) {
            // Buttons sit at 24 + 22 * row, two pixels above the boxes' rows. Switches 0 to 2 go
            // to rows 6 to 8 on the left and switch 3 to row 0 on the right; key buttons 10 to 13
            // take rows 1 to 4 on the right.
            this.controlList.add(new GuiButton(n, this.left + (n < 3 ? 0 : 104), 24 + 22 * (n < 3 ? 6 + n : 0), 100, 20, ""));
            this.controlList.add(new GuiButton(10 + n, this.left + 104, 24 + 22 * (1 + n), 100, 20, ""));
        }

        // Weather, Xray, Set and Done fill the rows left free: 5 left, 5 right, 7 right and 8
        // right, just under the Alpha box.
        this.controlList.add(new GuiButton(20, this.left, 24 + 22 * 5, 100, 20, ""));
        this.controlList.add(new GuiButton(21, this.left + 104, 24 + 22 * 5, 100, 20, ""));
        this.controlList.add(new GuiButton(22, this.left + 104, 24 + 22 * 7, 100, 20, ""));
        this.controlList.add(new GuiButton(25, this.left + 104, 24 + 22 * 8, 100, 20, "Done"));
        this.controlList.add(new GuiButton(23, this.left + 212, this.height - 26, 20, 20, "<"));
        // The next-page button is placed at the grid's right end, 200 pixels from the
        // previous-page button's left edge.
        this.controlList.add(new GuiButton(24, this.left + 212 + COLUMNS * 20 - 20, this.height - 26, 20, 20, ">"));
        // Called here so the first frame already has button texts and block positions.
        this.layout();
    }

    /** Places the page's blocks and brings the buttons' texts up to date. */
    private void layout() {
        List blocks = LiteModVoxelWorld.enumeratedBlocks;

        // Only the current page's blocks get positions; blockAt and drawScreen look only at this
        // range, so older positions on other blocks go unused.
        for (int n = this.first; n < Math.min(blocks.size(), this.first + this.perPage); n++) {
            VWBlockInfo info = (VWBlockInfo)blocks.get(n);
            info.setScreenX(this.left + 214 + (n - this.first) % COLUMNS * 20);
            info.setScreenY(26 + (n - this.first) / COLUMNS * 20);
        }

        for (Object control : this.controlList) {
            GuiButton button = (GuiButton)control;
            int id = button.id;

            // The ranges follow the ids from initGui: under 4 a switch, 10 to 13 a key, whose text
            // is "?" while it waits for a press.
            if (id < 4) button.displayString = SWITCH_NAMES[id] + ": " + (this.config.getBoolProperty(SWITCHES[id]) ? "ON" : "OFF");
            else if (id < 20) button.displayString = KEY_NAMES[id - 10] + ": " + (this.waitingKey == id - 10 ? "?" : Keyboard.getKeyName(this.config.getIntProperty(KEYS[id - 10])));
            else if (id == 20) button.displayString = "Weather: " + WEATHER[Math.max(0, Math.min(2, this.config.getIntProperty("weatherType")))];
            else if (id == 21) button.displayString = "Xray: " + (LiteModVoxelWorld.transEnabled ? "ON" : "OFF");
            else if (id == 22) button.displayString = "Set: " + (hide ? "Hidden" : "See-through");
            else if (id == 23) button.enabled = this.first > 0;
            else if (id == 24) button.enabled = this.first + this.perPage < blocks.size();
        }
    }

    /**
     * The id read from control.f is matched against the ids initGui gives, in the same ranges
     * layout uses.
     */
    protected void a(atb control) {
        int id = control.f;

        if (id < 4) this.config.setProperty(SWITCHES[id], !this.config.getBoolProperty(SWITCHES[id]));
        else if (id < 20) this.waitingKey = id - 10;
        else if (id == 20) this.config.setProperty("weatherType", (this.config.getIntProperty("weatherType") + 1) % 3);
        else if (id == 21) LiteModVoxelWorld.transEnabled = !LiteModVoxelWorld.transEnabled;
        else if (id == 22) hide = !hide;
        else if (id == 23) this.first -= this.perPage;
        else if (id == 24) this.first += this.perPage;
        else if (id == 25) this.mc.displayGuiScreen(null);

        // Runs after every click so a switched setting shows at once and a new page gets positions
        // before it is drawn.
        this.layout();
    }

    protected void keyTyped(char keyChar, int keyCode) {
        if (this.waitingKey >= 0) {
            // The next key of any kind, Escape too, becomes the binding and goes no further, so it
            // reaches neither a box nor the default key handling.
            this.config.setProperty(KEYS[this.waitingKey], keyCode);
            this.waitingKey = -1;
            this.layout();
            return;
        }

        for (int n = 0; n < this.fields.length; n++) {
            // The first box that takes the key stores its text right away, so the config is saved
            // as it is typed.
            if (this.fields[n].a(keyChar, keyCode)) {
                this.store(n);
                return;
            }
        }

        super.keyTyped(keyChar, keyCode);
    }

    /** Saves a box's text once it reads as a number. */
    private void store(int n) {
        String text = this.fields[n].b().trim();

        try {
            // Text that does not yet parse, such as "" or "-", raises NumberFormatException and is
            // skipped, leaving the old value until the text reads as a number again.
            if (n == 0) this.config.setProperty(FIELDS[n], Float.parseFloat(text));
            else if (n < FIELDS.length) this.config.setProperty(FIELDS[n], Integer.parseInt(text));
            else alpha = Float.parseFloat(text);
        } catch (NumberFormatException ex) {
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int button) {
        for (GuiTextField field : this.fields) {
            // A click focuses the box under it and unfocuses all the others.
            field.b(mouseX >= field.xPos && mouseY >= field.yPos && mouseX < field.xPos + field.width && mouseY < field.yPos + field.height);
        }

        // Buttons get the click first; the block check below runs for the same click afterwards.
        super.mouseClicked(mouseX, mouseY, button);
        VWBlockInfo info = this.blockAt(mouseX, mouseY);
        // Only a left click on a block of this page changes the list.
        if (info == null || button != 0) return;
        int id = info.getBlockID();

        // Any block already in the map is taken off whatever its value; only unlisted blocks are
        // added, hidden or at alpha as the Set button chose.
        if (LiteModVoxelWorld.blocks.containsKey(Integer.valueOf(id))) this.mod.removeTransEntry(id);
        else if (hide) this.mod.addHideEntry(id);
        else this.mod.addTransEntry(id, alpha);
    }

    /** The block of this page under a point, or null. */
    private VWBlockInfo blockAt(int x, int y) {
        List blocks = LiteModVoxelWorld.enumeratedBlocks;

        for (int n = this.first; n < Math.min(blocks.size(), this.first + this.perPage); n++) {
            VWBlockInfo info = (VWBlockInfo)blocks.get(n);
            // Each icon's hit area is its 16 by 16 square, not the full 20-pixel cell.
            if (x >= info.getScreenX() && y >= info.getScreenY() && x < info.getScreenX() + 16 && y < info.getScreenY() + 16) return info;
        }

        return null;
    }

    public void updateScreen() {
        for (GuiTextField field : this.fields) {
            // Each box gets its per-tick update.
            field.a();
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.e();
        this.a(this.fontRenderer, "VoxelWorld Settings", this.width / 2, 8, 0xFFFFFF);

        for (int n = 0; n < this.fields.length; n++) {
            // Each label goes 40 pixels left of its box and 4 down, so it sits in the gap left by
            // initGui.
            this.drawString(this.fontRenderer, FIELD_NAMES[n], this.fields[n].xPos - 40, this.fields[n].yPos + 4, 0xE0E0E0);
            this.fields[n].f();
        }

        List blocks = LiteModVoxelWorld.enumeratedBlocks;

        for (int n = this.first; n < Math.min(blocks.size(), this.first + this.perPage); n++) {
            VWBlockInfo info = (VWBlockInfo)blocks.get(n);
            Float entry = (Float)LiteModVoxelWorld.blocks.get(Integer.valueOf(info.getBlockID()));
            int x = info.getScreenX();
            int y = info.getScreenY();
            // Frame colours: grey for an unlisted block, red for a value of 0, which the hover
            // text calls hidden, and blue for a see-through one.
            int frame = entry == null ? 0xFF404040 : entry.floatValue() == 0.0F ? 0xFFE03030 : 0xFF3060E0;
            drawRect(x - 1, y - 1, x + 17, y + 17, frame);
            this.mc.renderEngine.bindTexture(this.mc.renderEngine.getTexture("/terrain.png"));
            GL11.glEnable(GL11.GL_BLEND);
            // A listed block is drawn at its own alpha, but never below 0.15, so even a hidden
            // block can still be seen and clicked.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, entry == null ? 1.0F : Math.max(0.15F, entry.floatValue()));
            // The icon index picks a 16-pixel cell on a sheet 16 cells wide: index 35 gives u = 3
            // * 16 = 48 and v = 2 * 16 = 32.
            this.drawTexturedModalRect(x, y, info.getIconIndex() % 16 * 16, info.getIconIndex() / 16 * 16, 16, 16);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        GL11.glDisable(GL11.GL_BLEND);
        VWBlockInfo hovered = this.blockAt(mouseX, mouseY);

        if (hovered != null) {
            Float entry = (Float)LiteModVoxelWorld.blocks.get(Integer.valueOf(hovered.getBlockID()));
            String state = entry == null ? "" : entry.floatValue() == 0.0F ? " (hidden)" : " (" + entry + ")";
            // Centred under the grid, 100 pixels right of where the paging row starts.
            this.a(this.fontRenderer, hovered.getBlockName() + state, this.left + 212 + COLUMNS * 10, this.height - 20, 0xFFFFFF);
        }

        // Called last so the buttons are drawn over the grid.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
