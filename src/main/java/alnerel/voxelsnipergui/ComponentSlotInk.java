/*
 * A slot whose number is the stack's j() value and whose wheel input moves a linked slider. It
 * draws like the base slot, but also prints that number centred over the slot before drawing the
 * stack.
 */
package alnerel.voxelsnipergui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ComponentSlotInk extends ComponentSlot
{
	public ComponentSliderV slider;
	
	public ComponentSlotInk(Window window, int relx, int rely, String name, int selected, ComponentSlot[] group, ComponentSliderV slider)
	{
		super(window, relx, rely, name, selected, group);
		this.slider = slider;
	}
	
	@Override
	public void draw()
	{
		window.gui.b(x, y, 2, 113, width, height);
		
		if(stack != null && getSelectedInt() != -1)
		{
			String text = String.valueOf(getSelectedInt());
			
			window.gui.getFontRenderer().b(text, x + width / 2 - window.gui.getFontRenderer().a(text) / 2, y + 5, LiteModVoxelSniperGUI.TEXT_COLOR);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			Minecraft.x().o.b(window.gui.texture);
			
			drawStackInventory(stack);
		}
		else if(stack != null)
		{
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
	
	@Override
	public int getSelectedInt()
	{
		return stack.j();
	}
	
	@Override
	public void handleWheel(int direction)
	{
		if(direction != 0)
		{
			// Wheel signs are inverted, so a negative wheel value moves the knob down by one
			// thirteenth of the track, rounded, and a positive one up by as much. With
			// maxScrollPos 40, one step adds 1 * (int)(3.08 + 0.5) = 3, and the slider's own
			// update clamps the result.
			if(direction < 0)
			{
				direction = 1;
			}
			else if(direction > 0)
			{
				direction = -1;
			}
			
			slider.scrollPos += direction * (int)(slider.maxScrollPos / 13.0F + 0.5F);
		}
	}
}
