/*
 * A fixed 8-by-8 label that draws its text at x, y in the shared text colour and reports that text
 * as its value; the box size does not follow the text length.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentText extends Component
{
	public String text;
	
	public ComponentText(Window window, int relx, int rely, String name, String text)
	{
		super(window, relx, rely, 8, 8, name);
		this.text = text;
	}
	
	@Override
	public void draw()
	{
        window.gui.getFontRenderer().b(text, x, y, LiteModVoxelSniperGUI.TEXT_COLOR);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().o.b(window.gui.texture);
	}
	
	@Override
	public String getValue()
	{
		return text;
	}
}
