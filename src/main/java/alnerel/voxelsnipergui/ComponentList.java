/*
 * A drop-down list. Closed, it is one 10-pixel row showing selectedText. A click opens it into a
 * 65-pixel box with five entries from texts and a slider, and a second click on a row picks that
 * entry and closes the box. The slider offset scrollPos, from 0 to 44 pixels, is turned into a
 * fraction and then, in scrollTo, into the index of the first visible entry. Height follows the
 * open state, which also widens the area where the base class detects hover and clicks.
 */
package alnerel.voxelsnipergui;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ComponentList extends Component {

	public int units;
    public int unitsH;
    public List texts;
    public boolean isSelected;
    public String selectedText;
    public String[] disTexts;
    public int scrollPos;
    public int maxScrollPos;
    public float relScrollPos;
    public boolean sliderHover;
    public boolean sliderPressed;
    public int my;

    public ComponentList(Window window, int relx, int rely, int units, String name, List texts) {
        super(window, relx, rely, 10 + 5 * units, 10, name);
        disTexts = new String[5];
        this.units = units;
        this.unitsH = 0;
        this.texts = texts;
        // texts must hold at least one entry, because the first one is selected at once.
        selectedText = (String) texts.get(0);
        // With fewer than five texts, the remaining visible rows are padded with empty strings.
        for (int l = 0; l < 5; l++) {
            if (texts.size() > l) {
                disTexts[l] = (String) texts.get(l);
            } else {
                disTexts[l] = "";
            }
        }
        scrollPos = 0;
        // 44 is the track length: the 11 track pieces of 4 pixels that draw lays out.
        maxScrollPos = 44;
        my = 0;
    }

    public void update(int mouseX, int mouseY) {
        if (isSelected) {
            // my stores the pointer y for onClick, which runs inside super.update below.
            my = mouseY;
            // The slider hit area is the strip right of the text, from x + 2 + 5 * units to two
            // pixels short of the right edge, below the header row.
            if (mouseX >= x + 2 + 5 * units && mouseX < x + width - 2) {
                if (mouseY >= y + 11 && mouseY < y + height - 2) {
                    sliderHover = true;
                    if (Mouse.isButtonDown(0) && !window.gui.dragging && !sliderPressed) {
                        sliderPressed = true;
                    }
                } else {
                    sliderHover = false;
                }
            } else {
                sliderHover = false;
            }
            if (!Mouse.isButtonDown(0) && sliderPressed) {
                sliderPressed = false;
            }
            if (sliderPressed) {
                // Dragging centers the 8-pixel thumb on the pointer; a pointer at y + 31 gives 16
                // before clamping.
                scrollPos = (mouseY - (y + 11)) - 4;
            }
            if (scrollPos < 0) {
                scrollPos = 0;
            } else if (scrollPos > maxScrollPos) {
                scrollPos = maxScrollPos;
            }

            // For example, scrollPos 22 gives 0.5.
            relScrollPos = (float) scrollPos / maxScrollPos;
            scrollTo(texts, relScrollPos);
        }

        // Slider handling runs first so that sliderPressed is current when onClick decides whether
        // a press picks a row.
        super.update(mouseX, mouseY);

        // A press anywhere outside the list closes it.
        if (Mouse.isButtonDown(0) && !pressed) {
            isSelected = false;
        }
        // unitsH 11 makes the drawn frame 5 + 55 + 5 = 65 pixels, which matches height.
        if (isSelected) {
            unitsH = 11;
            height = 65;
        } else {
            unitsH = 0;
            height = 10;
        }
    }

    /**
     * Builds a frame from 5x5 corner, edge and fill pieces; when the list is open, a divider under
     * the header is drawn over the fill at y + 5.
     */
    public void draw() {
        if (isSelected) {
        	window.gui.drawTexturedModalRect(x, y, 64, 142, 5, 5);
        	window.gui.drawTexturedModalRect(x + 5 + 5 * units, y, 76, 142, 5, 5);
        	window.gui.drawTexturedModalRect(x, y + 5 + 5 * unitsH, 64, 154, 5, 5);
        	window.gui.drawTexturedModalRect(x + 5 + 5 * units, y + 5 + 5 * unitsH, 76, 154, 5, 5);

            for (int l = 0; l < units; l++) {
            	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y, 70, 142, 5, 5);
            	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y + 5 + 5 * unitsH, 70, 154, 5, 5);
            }

            for (int l = 0; l < unitsH; l++) {
            	window.gui.drawTexturedModalRect(x, y + 5 + 5 * l, 64, 148, 5, 5);
            	window.gui.drawTexturedModalRect(x + 5 + 5 * units, y + 5 + 5 * l, 76, 148, 5, 5);
            }

            for (int l = 0; l < units; l++) {
                for (int m = 0; m < unitsH; m++) {
                	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y + 5 + 5 * m, 70, 148, 5, 5);
                }
            }

            window.gui.drawTexturedModalRect(x, y + 5, 64, 154, 5, 5);
            window.gui.drawTexturedModalRect(x + 5 + 5 * units, y + 5, 76, 154, 5, 5);

            for (int l = 0; l < units; l++) {
            	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y + 5, 70, 154, 5, 5);
            }
        } else {
        	window.gui.drawTexturedModalRect(x, y, 64, 142, 5, 5);
        	window.gui.drawTexturedModalRect(x + 5 + 5 * units, y, 76, 142, 5, 5);
        	window.gui.drawTexturedModalRect(x, y + 5, 64, 154, 5, 5);
        	window.gui.drawTexturedModalRect(x + 5 + 5 * units, y + 5, 76, 154, 5, 5);

            for (int l = 0; l < units; l++) {
            	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y, 70, 142, 5, 5);
            	window.gui.drawTexturedModalRect(x + 5 + 5 * l, y + 5, 70, 154, 5, 5);
            }
        }

        if (isSelected) {
        	// The track has a top cap at y + 11, eleven 4-pixel pieces from y + 15 and a bottom
        	// cap at y + 59; the thumb sits scrollPos below the top.
        	window.gui.drawTexturedModalRect(x + 2 + 5 * units, y + 11, 9, 142, 6, 4);
        	window.gui.drawTexturedModalRect(x + 2 + 5 * units, y + 15 + 44, 9, 152, 6, 4);

            for (int l = 0; l < 11; l++) {
            	window.gui.drawTexturedModalRect(x + 2 + 5 * units, y + 15 + 4 * l, 9, 147, 6, 4);
            }

            window.gui.drawTexturedModalRect(x + 3 + 5 * units, y + 11 + scrollPos, 2, 142, 4, 8);
        }

        window.gui.getFontRenderer().drawString(selectedText, x + 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        if (isSelected)
            for (int l = 0; l < 5; l++) {
            	// Rows are 11 pixels apart starting at y + 11, the same spacing onClick uses to
            	// map a click to a row.
            	window.gui.getFontRenderer().drawString(disTexts[l], x + 2, y + 11 + 11 * l, LiteModVoxelSniperGUI.TEXT_COLOR);
            }
        
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        Minecraft.getMinecraft().renderEngine.bindTexture(window.gui.texture);
    }

    /**
     * Maps a 0-1 fraction to the first visible index, rounding to nearest. With 20 texts, 15 are
     * hidden, and 0.5 gives (int) 8.0 = 8, which shows entries 8 to 12. With five or fewer texts,
     * the negative result is clamped to 0.
     */
    public void scrollTo(List TextList, float fraction) {
        int hiddenCount = TextList.size() - 5;
        double scaled = fraction * hiddenCount + 0.5D;
        int rounded = (int) scaled; 
        if (rounded < 0) {
            rounded = 0;
        }
        for (int i = 0; i < 5; i++) {
            // Indices past the end show as empty strings.
            if (i + rounded >= 0 && i + rounded < TextList.size()) {
                disTexts[i] = (String) TextList.get(i + rounded);
            } else {
                disTexts[i] = "";
            }
        }
    }

    public void onClick() {
        super.onClick();
        if (!isSelected) {
            isSelected = true;
        } else if (!sliderPressed) {
            if (my - y > 11) {
                // The row is (my - y - 11) / 11, so my = y + 35 picks row 2. A click on the header
                // row closes the list without changing selectedText.
                selectedText = disTexts[(my - y - 11) / 11];
            }
            isSelected = false;
        }
    }

    /**
     * A negative change moves the slider down one step and a positive change moves it up. The step
     * comes from the hidden texts: 27 texts give hiddenCount = 27 - 5 = 22, so each notch moves
     * (int) (44 / 22) = 2 pixels. The result is not clamped here; update clamps it on the next frame
     * while the list is open.
     */
    public void handleWheel(int change) {
        if (isSelected && change != 0) {
            if (change < 0) {
                change = 1;
            } else if (change > 0) {
                change = -1;
            }
            int hiddenCount = texts.size() - 5;
            scrollPos += (int) (((float) change / hiddenCount) * maxScrollPos);
        }
    }

    public String getValue() {
        return selectedText;
    }
}
