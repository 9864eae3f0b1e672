/*
 * Builds the brush-picker panel: eight tabs down the left side and 63 brush buttons. Each button
 * is stored in a per-category array and also, in call order, in the gui's shared brushes array.
 * Buttons of different categories are placed at the same coordinates, so update and draw gate
 * every child through isEnabled. Each frame, isEnabled maps a component's index to the tab of its
 * category and enables it only while that tab is selected. Dragging, bounds clamping and frame
 * drawing repeat Window's logic and differ only in that gating.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public class WindowBrushes extends Window
{
    /**
     * The tab count, 8, is also the first index bound in update, so component indices 1 to 8 are
     * treated as the tabs.
     */
    public ComponentTab[] brushTabs;

    /**
     * The lengths of these arrays set the index ranges update uses, not how many buttons are
     * actually added. Each size must therefore match the number of addBrush calls for its
     * category, as all seven do here.
     */
    public ComponentButton[] sized;
    public ComponentButton[] advSized;
    public ComponentButton[] terraforming;
    public ComponentButton[] advGeneration;
    public ComponentButton[] environmental;
    public ComponentButton[] tool;
    public ComponentButton[] deity;

    /**
     * One visibility flag per component slot, recomputed for every slot in update. Until the first
     * update every entry is false, so draw shows no child from slot 1 up.
     */
    public boolean[] isEnabled;

    /**
     * Next free slot in gui.brushes; addBrush advances it once per call, so it ends the
     * constructor at 63.
     */
    public int brushId;

    public WindowBrushes(GuiVoxelSniper gui, int x, int y)
    {
        // Width 7 and height 2 give a panel of 9 by 4 cells of 30 units, which is 270 by 120, open
        // from the start.
        super(gui, x, y, 7, 2, true, "Brushes");

        // All these arrays must exist before the addBrush calls below, which write into them.
        brushTabs = new ComponentTab[8];
        sized = new ComponentButton[7];
        advSized = new ComponentButton[10];
        terraforming = new ComponentButton[12];
        advGeneration = new ComponentButton[5];
        environmental = new ComponentButton[9];
        tool = new ComponentButton[13];
        deity = new ComponentButton[7];
        brushId = 0;

        // Window's field initializer has already allocated components during super(...), so its
        // length of 200 is available here.
        isEnabled = new boolean[components.length];

        // Each tab gets the shared brushTabs array, and the tabs step down 13 units from y offset
        // 15.
        brushTabs[0] = new ComponentTab(this, 7, 15, 14, "Sized Button", "Sized", brushTabs, 0, 4);
        brushTabs[1] = new ComponentTab(this, 7, 28, 14, "Adv. Sized Button", "Adv, Sized", brushTabs, 1, 4);
        brushTabs[2] = new ComponentTab(this, 7, 41, 14, "Terraforming Button", "Terraforming", brushTabs, 1, 4);
        brushTabs[3] = new ComponentTab(this, 7, 54, 14, "Adv. Generation Button", "Adv. Generation", brushTabs, 1, 4);
        brushTabs[4] = new ComponentTab(this, 7, 67, 14, "Environmental Button", "Environmental", brushTabs, 1, 4);
        brushTabs[5] = new ComponentTab(this, 7, 80, 14, "Tool Button", "Tool", brushTabs, 1, 4);
        brushTabs[6] = new ComponentTab(this, 7, 93, 14, "Deity Button", "Deity", brushTabs, 1, 4);
        brushTabs[7] = new ComponentTab(this, 7, 106, 14, "Commands Button", "Commands(WIP)", brushTabs, 2, 3);

        // Buttons sit in a column at x offset 96, with a second column at 181, stepping down 15
        // units from 15. Every category restarts at 15, so buttons of different categories
        // overlap, and only the isEnabled gating keeps a single category showing.
        addBrush(new ComponentButton(this, 96, 15, 31, "s Brush", "Snipe", gui.brushes), sized, 0);
        addBrush(new ComponentButton(this, 96, 30, 31, "d Brush", "Disc", gui.brushes), sized, 1);
        addBrush(new ComponentButton(this, 96, 45, 31, "df Brush", "Disc Face", gui.brushes), sized, 2);
        addBrush(new ComponentButton(this, 96, 60, 31, "b Brush", "Ball", gui.brushes), sized, 3);
        addBrush(new ComponentButton(this, 96, 75, 31, "vd Brush", "Voxel Disc", gui.brushes), sized, 4);
        addBrush(new ComponentButton(this, 96, 90, 31, "vdf Brush", "Voxel Disc Face", gui.brushes), sized, 5);
        addBrush(new ComponentButton(this, 96, 105, 31, "v Brush", "Voxel", gui.brushes), sized, 6);

        // The advSized calls fill indices 0 to 9 and use both columns, five buttons in each.
        addBrush(new ComponentButton(this, 96, 15, 14, "l Brush", "Line", gui.brushes), advSized, 0);
        addBrush(new ComponentButton(this, 96, 30, 14, "set Brush", "Set", gui.brushes), advSized, 1);
        addBrush(new ComponentButton(this, 96, 45, 14, "dome Brush", "Dome", gui.brushes), advSized, 2);
        addBrush(new ComponentButton(this, 96, 60, 14, "blob Brush", "Blob", gui.brushes), advSized, 3);
        addBrush(new ComponentButton(this, 96, 75, 14, "tri Brush", "Triangle", gui.brushes), advSized, 4);

        addBrush(new ComponentButton(this, 181, 15, 14, "j Brush", "Jagged Line", gui.brushes), advSized, 5);
        addBrush(new ComponentButton(this, 181, 30, 14, "splat Brush", "Splatter", gui.brushes), advSized, 6);
        addBrush(new ComponentButton(this, 181, 45, 14, "sstair Brush", "Spiral Stair", gui.brushes), advSized, 7);
        addBrush(new ComponentButton(this, 181, 60, 14, "shell Brush", "Shell", gui.brushes), advSized, 8);
        addBrush(new ComponentButton(this, 181, 75, 14, "c Brush", "Cylinder", gui.brushes), advSized, 9);

        addBrush(new ComponentButton(this, 96, 15, 14, "over Brush", "Overlay", gui.brushes), terraforming, 0);
        addBrush(new ComponentButton(this, 96, 30, 14, "blend Brush", "Blend", gui.brushes), terraforming, 1);
        addBrush(new ComponentButton(this, 96, 45, 14, "e Brush", "Erode", gui.brushes), terraforming, 2);
        addBrush(new ComponentButton(this, 96, 60, 14, "ca Brush", "Canyon", gui.brushes), terraforming, 3);
        addBrush(new ComponentButton(this, 96, 75, 14, "snow Brush", "Snow Cone", gui.brushes), terraforming, 4);
        addBrush(new ComponentButton(this, 96, 90, 14, "fd Brush", "Fill Down", gui.brushes), terraforming, 5);

        addBrush(new ComponentButton(this, 181, 15, 14, "under Brush", "Underlay", gui.brushes), terraforming, 6);
        addBrush(new ComponentButton(this, 181, 30, 14, "drain Brush", "Drain", gui.brushes), terraforming, 7);
        addBrush(new ComponentButton(this, 181, 45, 14, "re Brush", "Random-Erode", gui.brushes), terraforming, 8);
        addBrush(new ComponentButton(this, 181, 60, 14, "o Brush", "Ocean", gui.brushes), terraforming, 9);
        addBrush(new ComponentButton(this, 181, 75, 14, "fo Brush", "Flat Ocean", gui.brushes), terraforming, 10);
        addBrush(new ComponentButton(this, 181, 90, 14, "ex Brush", "Extrude", gui.brushes), terraforming, 11);

        // This category mixes both columns: four buttons at 96 and the ellipse alone at 181, all
        // starting again at offset 15.
        addBrush(new ComponentButton(this, 96, 15, 14, "ri Brush", "Ring", gui.brushes), advGeneration, 0);
        addBrush(new ComponentButton(this, 96, 30, 31, "sp Brush", "Spline", gui.brushes), advGeneration, 1);
        addBrush(new ComponentButton(this, 96, 45, 31, "p Brush", "Parabola", gui.brushes), advGeneration, 2);
        addBrush(new ComponentButton(this, 96, 60, 31, "tpc Brush", "Three Point Circle", gui.brushes), advGeneration, 3);
        addBrush(new ComponentButton(this, 181, 15, 14, "el Brush", "Ellipse", gui.brushes), advGeneration, 4);

        addBrush(new ComponentButton(this, 96, 15, 14, "t Brush", "Tree", gui.brushes), environmental, 0);
        addBrush(new ComponentButton(this, 96, 30, 14, "gt Brush", "Voxel Tree", gui.brushes), environmental, 1);
        addBrush(new ComponentButton(this, 96, 45, 14, "cls Brush", "Clear Snow", gui.brushes), environmental, 2);
        addBrush(new ComponentButton(this, 96, 60, 14, "fert Brush", "Fertilize", gui.brushes), environmental, 3);
        addBrush(new ComponentButton(this, 96, 75, 31, "savannah Brush", "Savannah", gui.brushes), environmental, 4);

        addBrush(new ComponentButton(this, 181, 15, 14, "gc Brush", "Generate Chunk", gui.brushes), environmental, 5);
        addBrush(new ComponentButton(this, 181, 30, 14, "af Brush", "Anti Freeze", gui.brushes), environmental, 6);
        addBrush(new ComponentButton(this, 181, 45, 14, "bio Brush", "Biome", gui.brushes), environmental, 7);
        addBrush(new ComponentButton(this, 181, 60, 14, "tr Brush", "Tree Remover", gui.brushes), environmental, 8);

        // The tool category is the largest, with 13 entries, so its range in update is the widest:
        // indices 52 to 64.
        addBrush(new ComponentButton(this, 96, 15, 14, "cs Brush", "Clone", gui.brushes), tool, 0);
        addBrush(new ComponentButton(this, 96, 30, 14, "cp Brush", "CopyPasta", gui.brushes), tool, 1);
        addBrush(new ComponentButton(this, 96, 45, 14, "r Brush", "Ruler", gui.brushes), tool, 2);
        addBrush(new ComponentButton(this, 96, 60, 14, "paint Brush", "Painting Picker", gui.brushes), tool, 3);
        addBrush(new ComponentButton(this, 96, 75, 14, "volt Brush", "Volt-Meter", gui.brushes), tool, 4);
        addBrush(new ComponentButton(this, 96, 90, 14, "lc Brush", "Load Chunk", gui.brushes), tool, 5);
        addBrush(new ComponentButton(this, 96, 105, 31, "erase Brush", "Eraser", gui.brushes), tool, 6);

        addBrush(new ComponentButton(this, 181, 15, 14, "mv Brush", "Move", gui.brushes), tool, 7);
        addBrush(new ComponentButton(this, 181, 30, 14, "chc Brush", "Chunk Coords", gui.brushes), tool, 8);
        addBrush(new ComponentButton(this, 181, 45, 14, "sc Brush", "Scanner", gui.brushes), tool, 9);
        addBrush(new ComponentButton(this, 181, 60, 14, "brb Brush", "Block Reset", gui.brushes), tool, 10);

        addBrush(new ComponentButton(this, 181, 75, 14, "rot3 Brush", "Rotate", gui.brushes), tool, 11);
        addBrush(new ComponentButton(this, 181, 90, 14, "setrf Brush", "Repeater Flip", gui.brushes), tool, 12);

        addBrush(new ComponentButton(this, 96, 15, 31, "en Brush", "Entity", gui.brushes), deity, 0);
        addBrush(new ComponentButton(this, 96, 30, 31, "hr Brush", "Heat Ray", gui.brushes), deity, 1);
        addBrush(new ComponentButton(this, 96, 45, 31, "light Brush", "Lightning", gui.brushes), deity, 2);
        addBrush(new ComponentButton(this, 96, 60, 31, "meteor Brush", "Meteor", gui.brushes), deity, 3);
        addBrush(new ComponentButton(this, 96, 75, 31, "w Brush", "Warp-in-style", gui.brushes), deity, 4);
        addBrush(new ComponentButton(this, 96, 90, 31, "jockey Brush", "Jockey", gui.brushes), deity, 5);
        addBrush(new ComponentButton(this, 96, 105, 31, "drlolol Brush", "Pointless", gui.brushes), deity, 6);

        // This toggle is not kept in a field and no addBrush call is made for it, so it is in
        // neither a category array nor gui.brushes.
        new ComponentToggle(this, 96, 15, 31, "Undo Toggle", "Undo", "u");
    }

    @Override
    public void update(int mouseX, int mouseY)
    {
        // This repeats Window.update's drag start, move and release, so any change to dragging
        // there must be copied here.
        if (Mouse.isButtonDown(0) && (isMouseInBounds(mouseX, mouseY) && !gui.dragging || isSelected))
        {
            if (!isSelected)
            {
                ox = mouseX;
                oy = mouseY;
                isSelected = true;
                gui.dragging = true;
            } else
            {
                x += mouseX - ox;
                y += mouseY - oy;
                ox = mouseX;
                oy = mouseY;
            }
        } else
        {
            if (isSelected)
            {
                isSelected = false;
                gui.dragging = false;
            }
        }
        checkInBounds();

        // Slot 0 is updated before and outside the isEnabled gating, so it stays active whatever
        // tab is selected.
        components[0].update(mouseX, mouseY);

        // The loop covers every slot up to 199, not just componentnumber, so isEnabled holds a
        // value for any index. The running bounds are 8, 15, 25, 37, 42, 51, 64 and 71. For
        // example, i = 20 fails the 15 test but passes 25, so it follows brushTabs[1], and any
        // index above 71 follows brushTabs[7].
        for (int i = 1; i < components.length; i++)
        {
            // Indices 1 to 8, the tab range, are always enabled so that every tab stays clickable.
            if (i <= brushTabs.length)
            {
                isEnabled[i] = true;
            } else if (i <= brushTabs.length + sized.length)
            {
                isEnabled[i] = brushTabs[0].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length))
            {
                isEnabled[i] = brushTabs[1].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length + terraforming.length))
            {
                isEnabled[i] = brushTabs[2].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length + terraforming.length + advGeneration.length))
            {
                isEnabled[i] = brushTabs[3].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length + terraforming.length + advGeneration.length + environmental.length))
            {
                isEnabled[i] = brushTabs[4].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length + terraforming.length + advGeneration.length + environmental.length + tool.length))
            {
                isEnabled[i] = brushTabs[5].isSelected;
            } else if (i <= (brushTabs.length + sized.length + advSized.length + terraforming.length + advGeneration.length + environmental.length + tool.length + deity.length))
            {
                isEnabled[i] = brushTabs[6].isSelected;
            } else
            {
                isEnabled[i] = brushTabs[7].isSelected;
            }
        }

        // While the window is closed no child from slot 1 up is updated, though isEnabled is still
        // refreshed above.
        if (open)
        {
            for (int i = 1; i < componentnumber; i++)
            {
                if (components[i] != null && isEnabled[i])
                    components[i].update(mouseX, mouseY);
            }
        }
    }


    @Override
    public void draw()
    {
        if (open)
        {
            //Corner pieces
            gui.b(x, y, 2, 10, 30, 30);
            gui.b(x + 30 + 30 * width, y, 64, 10, 30, 30);
            gui.b(x, y + 30 + 30 * height, 2, 72, 30, 30);
            gui.b(x + 30 + 30 * width, y + 30 + 30 * height, 64, 72, 30, 30);

            int k, j;
            for (k = 0; k < width; k++)
            {
                gui.b(x + 30 + 30 * k, y, 33, 10, 30, 30);
                gui.b(x + 30 + 30 * k, y + 30 + 30 * height, 33, 72, 30, 30);
            }

            for (k = 0; k < height; k++)
            {
                gui.b(x, y + 30 + 30 * k, 2, 41, 30, 30);
                gui.b(x + 30 + 30 * width, y + 30 + 30 * k, 64, 41, 30, 30);
            }

            for (k = 0; k < width; k++)
            {
                for (j = 0; j < height; j++)
                {
                    gui.b(x + 30 + 30 * k, y + 30 + 30 * j, 33, 41, 30, 30);
                }
            }

        } else
        {
            gui.b(x, y, 95, 10, 30, 12);
            gui.b(x + 30 + 30 * width, y, 157, 10, 30, 12);
            for (int i = 0; i < width; i++)
            {
                gui.b(x + 30 + 30 * i, y, 126, 10, 30, 12);
            }
        }

        // As in Window, slot 0 is drawn whether the window is open or closed, and it is not
        // checked against isEnabled.
        components[0].draw();

        if (open)
        {
            for (int i = 1; i < componentnumber; i++)
            {
                // Children whose flag is false are neither drawn here nor updated in update, so
                // only the selected tab's buttons take part on a frame.
                if (components[i] != null && isEnabled[i])
                    components[i].draw();
            }
        }

        gui.getFontRenderer().b(caption, x + 3, y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);
    }

    /**
     * Stores the button twice: in its category array at buttonId and in gui.brushes at the running
     * brushId. The resulting gui.brushes layout is sized 0–6, advSized 7–16, terraforming 17–28,
     * advGeneration 29–33, environmental 34–42, tool 43–55 and deity 56–62. Reordering the
     * constructor's calls changes these positions, and each buttonId must be within its category
     * array's length.
     */
    public void addBrush(ComponentButton button, ComponentButton[] buttonArray, int buttonId)
    {
        buttonArray[buttonId] = button;
        gui.brushes[brushId] = button;
        brushId++;
    }
}
