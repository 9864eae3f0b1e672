/*
 * A slot numbered by the stack's c field, whose wheel input moves a linked slider by a step
 * derived from the size of the material list.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;

import unnamed.amq;
import unnamed.ur;

public class ComponentSlotVoxel extends ComponentSlot
{
	public ComponentSliderV slider;
	
	public ComponentSlotVoxel(Window window, int relx, int rely, String name, int selected, ComponentSlot[] group, ComponentSliderV slider)
	{
		super(window, relx, rely, name, selected, group);
		this.slider = slider;
	}
	
	@Override
	public int getSelectedInt()
	{
		return stack.c;
	}
	
	@Override
	public void handleWheel(int direction)
	{
		if(direction != 0)
		{
			if(direction < 0)
			{
				direction = 1;
			}
			else if(direction > 0)
			{
				direction = -1;
			}
			
			//eek, I don't know much about collections. A collection like this
			//should probably be created only when the menu is populated, and then
			//just indexed to check the size
			ArrayList Materials = new ArrayList();
			for(int i = 0; i < amq.p.length; ++i)
			{			
				if(i == 0)
				{
					Materials.add(new ur(-1, 1, 0));
					Materials.add(new ur(0, 1, 0));
				}
				
				if(amq.p[i] != null)
				{
					Materials.add(new ur(amq.p[i]));
				}
			}
			
			// Entries are counted four per row and 3 rows are subtracted. Two fixed entries plus
			// 198 non-null ones give 200/4 - 4 + 1 = 47 steps, so one notch moves maxScrollPos/47,
			// truncated toward zero.
			int size = Materials.size() / 4 - 4 + 1;
			slider.scrollPos += (int)((float)direction / size * slider.maxScrollPos);
		}
	}
}
