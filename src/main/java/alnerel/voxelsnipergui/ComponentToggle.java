/*
 * A button whose width is two 5-pixel caps plus units 5-pixel middle pieces, shaded by pressed and
 * hover state, that sends its toggle string as a slash command when clicked.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentToggle extends Component
{
	public String text;
	public int units;
	public String toggle;
	
	public ComponentToggle(Window window, int relx, int rely, int units, String name, String text, String toggle)
	{
		super(window, relx, rely, 10 + units * 5, 10, name);
		this.text = text;
		this.units = units;
		this.toggle = toggle;
	}
	
	@Override
	public void draw()
	{
    	int state = pressed ? 0 : hover ? 2 : 1;
    	
        window.gui.b(x, y, 2 + 20 * state, 188, 5, 10);
        window.gui.b(x + 5 + 5 * units, y, 14 + 20 * state, 188, 5, 10);
        
        for(int i = 0; i < units; i++)
        {
        	window.gui.b(x + 5 + 5 * i, y, 8 + 20 * state, 188, 5, 10);
        }
        
        window.gui.getFontRenderer().b(text, (x + width / 2) - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().o.b(window.gui.texture);
	}
	
	@Override
	public void onClick()
	{
		super.onClick();
		// With a null toggle, a click sends nothing and getValue returns null. Otherwise the
		// string goes through the same g.c call the tick loop uses for queued commands.
		if(toggle != null)
		{
			Minecraft.x().g.c("/" + toggle);
		}
	}
	
	@Override
	public String getValue()
	{
		return toggle;
	}
}
