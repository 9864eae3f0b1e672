/*
 * A tab button built from 5-pixel pieces: a left cap, units middle pieces and a right cap at x + 5
 * + 5*units, with its text centred on top. When pressed or selected, the right edge also stretches
 * up and down by lengths taken from type and sep.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentTab extends ComponentButton
{
	public int type;
	public int sep;
	
	public ComponentTab(Window window, int relx, int rely, int units, String name, String text, ComponentTab[] group, int type, int sep)
	{
		super(window, relx, rely, units, name, text, group);
		this.type = type;
		this.sep = sep;
	}
	
	@Override
	public void draw()
	{
		// State 0 means pressed or selected, 2 means hover and 1 means idle; each state shifts the
		// source column by 20.
		int state = pressed || isSelected ? 0 : hover ? 2 : 1;
		
		if(state == 0)
		{
			// Only type 0 takes its upward length from sep, and only type 2 takes its downward
			// length from sep. With type 0 and sep 30, the strip above is 30 tall and starts at y
			// - 29.
			int top = type == 0 ? sep : 6;
			int bottom = type == 2 ? sep + 1 : 7;
	    	
	        window.gui.b(x, y, 28 + 20 * state, 119, 5, 10);
	        window.gui.b(x + 5 + 5 * units, y - top + 1, 40, 119 - top + 1, 5, top);
	        window.gui.b(x + 5 + 5 * units, y + 9, 40, 128, 5, bottom);
	
	        for(int i = 0; i < units; i++)
	        {
	        	window.gui.b(x + 5 + 5 * i, y, 34 + 20 * state, 119, 5, 10);
	        }
		}
		else
		{
			int top = type == 0 ? sep - 1 : 1;
			int bottom = type == 2 ? sep : 2;
	    	
	        window.gui.b(x, y, 28 + 20 * state, 119, 5, 10);
	        window.gui.b(x + 5 + 5 * units, y, 40 + 20 * state, 119, 5, 10);
	        window.gui.b(x + 5 + 5 * units, y - top, 40, 121, 5, top);
	        window.gui.b(x + 5 + 5 * units, y + 10, 40, 121, 5, bottom);
	
	        for(int i = 0; i < units; i++)
	        {
	        	window.gui.b(x + 5 + 5 * i, y, 34 + 20 * state, 119, 5, 10);
	        }
	    }
		
        window.gui.getFontRenderer().b(text, (x + width / 2) - window.gui.getFontRenderer().a(text) / 2, y + 1, LiteModVoxelSniperGUI.TEXT_COLOR);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.x().o.b(window.gui.texture);
	}
}
