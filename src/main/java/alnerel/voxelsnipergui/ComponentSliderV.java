/*
 * A vertical slider whose knob follows the mouse while pressed; update keeps the knob inside the
 * track and stores its position as a 0-to-1 fraction, which draw and getValue use.
 */
package alnerel.voxelsnipergui;

public class ComponentSliderV extends Component
{
	public int units;
	
	public int scrollPos;
	public int maxScrollPos;
	public float relScrollPos;
	
	public ComponentSliderV(Window window, int relx, int rely, int units, String name)
	{
		super(window, relx, rely, 6, 8 + units * 4, name);
		this.units = units;
		
		scrollPos = 0;
		maxScrollPos = this.units * 4;
	}
	
	@Override
	public void update(int mouseX, int mouseY)
	{
		super.update(mouseX, mouseY);
		
		if(pressed)
		{
			// The 4 skips the top cap. With y 20, units 10 and mouseY 44, scrollPos becomes 20 and
			// relScrollPos becomes 20/40 = 0.5.
			scrollPos = mouseY - y - 4;
		}
		
		if(scrollPos < 0)
		{
			scrollPos = 0;
		}
		else if(scrollPos > maxScrollPos)
		{
			scrollPos = maxScrollPos;
		}
		
		relScrollPos = (float)scrollPos / maxScrollPos;
	}
	
	@Override
	public void draw()
	{
		window.gui.b(x, y, 9, 142, width, 4);
		window.gui.b(x, y + 4 + units * 4, 9, 152, width, 4);
		
		for(int i = 0; i < units; ++i)
		{
			window.gui.b(x, y + 4 + i * 4, 9, 147, width, 4);
		}
		
		window.gui.b(x + 1, y + scrollPos, 2, 142, 4, 8);
	}
	
	@Override
	public String getValue()
	{
		return String.valueOf(relScrollPos);
	}
}
