/*
 * A radio-style button drawn from a three-piece texture strip, with units five-pixel middle pieces
 * between two caps. Clicking it deselects every button in the shared buttons array and then
 * selects this one.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentButton extends Component {
	
	public String text;
    public int units;
    public boolean isSelected;
    public ComponentButton[] buttons;

    public ComponentButton(Window window, int relx, int rely, int units, String name,
                           String text, ComponentButton[] buttons) {
        // Width is two 5-pixel caps plus the middles; for example, units 8 gives 50.
        super(window, relx, rely, 10 + 5 * units, 10, name);
        this.text = text;
        this.units = units;
        this.buttons = buttons;
    }

    @SuppressWarnings("static-access")
    public void draw() {
        // State 0 (pressed or selected), 1 (idle) or 2 (hover) picks a texture column; the columns
        // are 20 pixels apart.
        int state = (!pressed && !isSelected ? (hover ? 2 : 1) : 0);
        window.gui.drawTexturedModalRect(x, y, 2 + 20 * state, 188, 5, 10);
        window.gui.drawTexturedModalRect(x + 5 + 5 * units, y, 14 + 20 * state, 188, 5, 10);
        for (int l = 0; l < units; l++) {
            window.gui.drawTexturedModalRect(x + 5 + 5 * l, y, 8 + 20 * state, 188, 5, 10);
        }
        
        // Text is centered on width. Afterwards the color is reset and the gui texture is bound
        // again so that later textured draws use it.
        window.gui.getFontRenderer().drawString(text, x + width / 2 - window.gui.getFontRenderer().getStringWidth(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        Minecraft.getMinecraft().renderEngine.bindTexture(window.gui.texture);
    }

    @Override
    public void onClick() {
        super.onClick();
        // buttons may hold nulls and may include this button, which is selected again after the
        // loop.
        for (int i = 0; i < (buttons).length; i++) {
            if (buttons[i] != null) {
                buttons[i].isSelected = false;
            }
        }
        isSelected = true;
    }

    public String getValue() {
        return String.valueOf(isSelected);
    }
}
