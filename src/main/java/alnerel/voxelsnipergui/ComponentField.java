/*
 * A numeric text field. Clicking it selects it for typing, and a press anywhere else deselects it.
 * While it is selected, handleKeyboard appends digits, '-' and '.' up to units characters and
 * handles backspace and return. getValue returns the raw text.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ComponentField extends Component{
	public int units;
    public String text;
    public boolean isSelected;

    public ComponentField(Window window, int relx, int rely, int units, String name) {
        super(window, relx, rely, 10 + 5 * units, 10, name);
        this.units = units;
        this.text = "";
    }

    @SuppressWarnings("static-access")
    public void update(int mouseX, int mouseY) {
        super.update(mouseX, mouseY);
        // Runs after super.update, so a press on this field, which sets pressed and selects it in
        // onClick, keeps it selected; any other held press clears it.
        if (Mouse.isButtonDown(0) && !pressed) {
            isSelected = false;
        }
    }

    @SuppressWarnings("static-access")
    public void draw() {
        window.gui.drawTexturedModalRect(x, y, 2, 167, 5, 10);
        window.gui.drawTexturedModalRect(x + 5 + 5 * units, y, 14, 167, 5, 10);
        for (int l = 0; l < units; l++) {
            window.gui.drawTexturedModalRect(x + 5 + 5 * l, y, 8, 167, 5, 10);
        }
        // The caret is added after centering on the width of the text without it, so the caret
        // sits just past the centered text.
        if (isSelected) {
        	window.gui.getFontRenderer().drawString(text + "|", x + width / 2 - window.gui.getFontRenderer().getStringWidth(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        } else {
        	window.gui.getFontRenderer().drawString(text, x + width / 2 - window.gui.getFontRenderer().getStringWidth(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        }
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        Minecraft.getMinecraft().renderEngine.bindTexture(window.gui.texture);
    }

    public void onClick() {
        super.onClick();
        isSelected = true;
    }

    public void handleKeyboard(char typedChar, int keyCode) {
        if (isSelected) {
            // The cap is units, the same count that sets the field width; for example, units 6
            // allows six characters.
            if ((typedChar == '0' || typedChar == '1' || typedChar == '2' || typedChar == '3' || typedChar == '4' || typedChar == '5' || typedChar == '6' || typedChar == '7' || typedChar == '8' || typedChar == '9' || typedChar == '-' || typedChar == '.') && text.length() < units) {
                text += String.valueOf(typedChar);
            }
            // 14 = backspace
            if (keyCode == Keyboard.KEY_BACK && text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            }
            // 28 = return
            if (keyCode == Keyboard.KEY_RETURN) {
                // Return only deselects the field; nothing else happens.
                isSelected = false;
            }
        }
    }

    public String getValue() {
        return text;
    }

}
