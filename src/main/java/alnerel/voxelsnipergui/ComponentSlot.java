/*
 * Base for 18-by-18 selectable slots that hold a stack and a number from getSelectedInt. Slots
 * sharing one group array act like radio buttons: a click copies this slot's number into every
 * member's selectedValue, and draw highlights only the slots whose own number matches. A number of
 * -1 shows a double-size x instead of the stack.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.arw;
import unnamed.bfe;
import unnamed.ur;

public abstract class ComponentSlot extends Component
{
	public ur stack;
	public int selectedValue;
	public ComponentSlot[] group;
	
	public ComponentSlot(Window window, int relx, int rely, String name, int selected, ComponentSlot[] group)
	{
		super(window, relx, rely, 18, 18, name);
		selectedValue = selected;
		this.group = group;
	}
	
	@Override
	public void draw()
	{
		window.gui.b(x, y, 2, 113, width, height);
		
		if(stack != null && getSelectedInt() != -1)
		{	
			drawStackInventory(stack);
		}
		else if(stack != null)
		{
			// Text coordinates are halved because of the 2x scale, and the 0.5 scale afterwards
			// undoes it for the components drawn later.
			GL11.glScalef(2.0F, 2.0F, 1.0F);
			window.gui.getFontRenderer().b("x", x / 2 + 2, y / 2, LiteModVoxelSniperGUI.TEXT_COLOR);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glScalef(0.5F, 0.5F, 1.0F);
			Minecraft.x().o.b(window.gui.texture);
		}
		
		if(stack != null && selectedValue == getSelectedInt())
		{
			window.gui.b(x, y, 2, 217, width, height);
		}
	}
	
	public abstract int getSelectedInt();

	public void drawStackInventory(ur stack)
	{
		ur copy = null;
		if (stack != null)
		{
			copy = stack.l();
			
			//Render the copy with data 0 instead of the -1 magic value for no data
			if(stack.j() == -1)
				copy.b(0);
		}
		
		// Item drawing is bracketed by arw.c and arw.a. The z level is 100 during the draw, then
		// lighting, depth test and rescaling are switched off and z is reset to 0, so later flat
		// components are unaffected.
		arw.c();
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		
		short lightX = 240;
		short lightY = 240;
		bfe.a(bfe.b, lightX / 1.0F, lightY / 1.0F);
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		window.gui.setZLevel(100F);
		window.gui.itemRenderer.f = 100F;
		
		// A copy with a negative c or a null b() is not drawn at all.
		if(copy != null && copy.c >= 0 && copy.b() != null)
		{
			window.gui.itemRenderer.a(window.gui.getFontRenderer(), Minecraft.x().o, copy, x + 1, y + 1);
			window.gui.itemRenderer.c(window.gui.getFontRenderer(), Minecraft.x().o, copy, x + 1, y + 1);
		}
		
		window.gui.itemRenderer.f = 0F;
		window.gui.setZLevel(0F);
		
		GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		arw.a();
		
		Minecraft.x().o.b(window.gui.texture);
	}
	
	@Override
	public void onClick()
	{
		super.onClick();
		
		if(stack != null)
		{
			// Null entries in the group are skipped, and an empty slot (null stack) changes no
			// selection.
			for(int i = 0; i < group.length; ++i)
			{
				if(group[i] != null)
				{
					group[i].selectedValue = getSelectedInt();
				}
			}
		}
	}
	
	@Override
	public String getValue()
	{
		return String.valueOf(getSelectedInt());
	}
}
