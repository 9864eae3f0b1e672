/*
 * Builds and runs a draggable materials window with a Place section and a Replace section, each
 * holding a 4x4 grid of voxel slots and a 4-slot ink column, each grid and column with its own
 * vertical slider, plus two option checks. Every update handles dragging, reads the first slot of
 * each group and the two checks through getSelections, and turns them into the performer string.
 * It then updates child components, hiding the checks that do not apply. Last, it refills all four
 * slot groups from their sliders' positions. draw renders either the full frame or a collapsed
 * title strip, then the visible components and the caption.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

import unnamed.Block;
import unnamed.ItemStack;

public class WindowMaterials extends Window {

	/**
	 * Indexed as 4*row + column, matching the loops in scrollVoxelTo; only slot 0's selectedValue is
	 * read as the section's chosen voxel.
	 */
	public ComponentSlot[] slotsVoxel = new ComponentSlot[16];
	public ComponentSlot[] slotsInk = new ComponentSlot[4];
	
	/**
	 * Replace-section copies of the voxel and ink groups, handled exactly like the Place ones and
	 * read as selections 2 and 3.
	 */
	public ComponentSlot[] slotsVoxelR = new ComponentSlot[16];
	public ComponentSlot[] slotsInkR = new ComponentSlot[4];

	public ComponentText[] texts = new ComponentText[8];
	public ComponentSliderV[] sliders = new ComponentSliderV[4];
	public ComponentCheck[] checks = new ComponentCheck[2];

	/**
	 * Names of the optional check components allowed this frame; update rebuilds it each call, and
	 * draw reuses whatever the last update left.
	 */
	public List enableChecks = new ArrayList();
	
	/**
	 * Built as performer1 + performer2 + "u" + "p"; for example a Place voxel with no ink, an
	 * empty Replace section and Force render ticked gives "mu".
	 */
	public String performer = "m";
	
	public WindowMaterials(GuiVoxelSniper gui, int x, int y) {
		super(gui, x, y, 2, 6, true, "Materials");
		
		sliders[0] = new ComponentSliderV(this, 76, 37, 16, "Voxel Slider");
		sliders[1] = new ComponentSliderV(this, 106, 37, 16, "Ink Slider");
		sliders[2] = new ComponentSliderV(this, 76, 134, 16, "Voxel R Slider");
		sliders[3] = new ComponentSliderV(this, 106, 134, 16, "Ink R Slider");

		int i;
		for(i = 0; i < 4; i++)
		{
			for(int j = 0; j < 4; j++)
			{
				// i is the column and j the row on an 18-pixel pitch, so slot 4*j + i sits at x
				// 4+18i and y 37+18j.
				slotsVoxel[4*j + i] = new ComponentSlotVoxel(this, 4 + 18*i, 37 + 18*j, "Voxel Slot" + (4*j + i), -1, slotsVoxel, sliders[0]);
			}
		}
		for(i = 0; i < 4; i++)
		{
			slotsInk[i] = new ComponentSlotInk(this, 88, 37 + 18*i, "Ink Slot" + i, -1, slotsInk, sliders[1]);
		}
		
		for(i = 0; i < 4; i++)
		{
			for(int j = 0; j < 4; j++)
			{
				// Same grid moved 97 pixels down (134 - 37) for the Replace section.
				slotsVoxelR[4*j + i] = new ComponentSlotVoxel(this, 4 + 18*i, 134 + 18*j, "Voxel R Slot" + (4*j + i), -1, slotsVoxelR, sliders[2]);
			}
		}
		for(i = 0; i < 4; i++)
		{
			slotsInkR[i] = new ComponentSlotInk(this, 88, 134 + 18*i, "Ink R Slot" + i, -1, slotsInkR, sliders[3]);
		}
		
		texts[0] = new ComponentText(this, 47, 16, "Text Place", "Place");
		texts[1] = new ComponentText(this, 5, 28, "Text Voxel", "Voxel");
		texts[2] = new ComponentText(this, 89, 28, "Text Ink", "Ink");
		
		texts[3] = new ComponentText(this, 41, 113, "Text Replace", "Replace");
		texts[4] = new ComponentText(this, 5, 125, "Text Voxel R", "Voxel");
		texts[5] = new ComponentText(this, 89, 125, "Text Ink R", "Ink");
		
		texts[6] = new ComponentText(this, 18, 212, "Text Physics", "No-Physics");
		texts[7] = new ComponentText(this, 18, 223, "Text Update", "Force render");
		
		checks[0] = new ComponentCheck(this, 8, 212, "Physics Check", false);
		checks[1] = new ComponentCheck(this, 8, 223, "Update Check", false);
	}

	@Override
	public void update(int mouseX, int mouseY)
	{
		// Starts a drag only when the press is inside the window and no other window is dragging;
		// once selected, the drag continues even if the mouse leaves the bounds.
		if(Mouse.isButtonDown(0) && (isMouseInBounds(mouseX, mouseY) && !gui.dragging || isSelected))
		{
			if(!isSelected)
			{
				ox = mouseX;
				oy = mouseY;
				isSelected = true;
				gui.dragging = true;
			}else{
				// Moves by the mouse delta since the last frame and resets the origin, so the
				// window follows the cursor without jumping.
				x += (mouseX - ox); y += (mouseY - oy);
				ox = mouseX; oy = mouseY;
			}
		}else{
			if(isSelected)
			{
				isSelected = false;
				gui.dragging = false;
			}
		}
		
		checkInBounds();
		
		enableChecks = new ArrayList();
		
		int[] selections = getSelections();
		
		// With ink unset (-1) the mode is "m"; with ink set and no voxel it is "i"; with both set
		// it is "c".
		String performer1 = selections[1] == -1 ? "m" : (selections[0] == -1 ? "i" : "c");
		// Empty when neither Replace slot is set, "c" when both are, otherwise "m" for a voxel
		// alone or "i" for ink alone.
		String performer2 = selections[2] == -1 && selections[3] == -1 ? "" : (selections[2] != -1 && selections[3] != -1 ? "c" : (selections[2] != -1 ? "m" : "i"));
		
		String phys = "", up = "";
		
		// No-Physics is offered for every Place mode except ink-only, and adds "p" only while it
		// is offered and ticked.
		if(!performer1.equals("i"))
		{
			enableChecks.add("Physics Check");
			enableChecks.add("Text Physics");
			phys = selections[4] == 1 ? "p" : "";
		}
		
		// Force render is offered only while the Replace section is empty, which is when it can
		// add "u".
		if(performer2.equals(""))
		{
			enableChecks.add("Update Check");
			enableChecks.add("Text Update");
			up = selections[5] == 1 ? "u" : "";
		}
		
		performer = performer1 + performer2 + up + phys;
		
		// The first component is updated even when the window is collapsed; the rest only when
		// open.
		components[0].update(mouseX, mouseY);
		
		if(open)
		{
			for(int j = 1; j < componentnumber - checks.length*2; j++)
				if(components[j] != null)
					components[j].update(mouseX, mouseY);
			
			// The last checks.length*2 entries run only if their name is in enableChecks, so a
			// hidden No-Physics or Force render control gets no input.
			for(int j = componentnumber - checks.length*2; j < componentnumber; j++)
				if(components[j] != null)
				{
					if(enableChecks.contains(components[j].name))
						components[j].update(mouseX, mouseY);
				}
		}

		// Slots are refilled every frame from the current slider positions.
		scrollVoxelTo(slotsVoxel, sliders[0].relScrollPos);
		// Ink slots take their item id from the section's first voxel slot, so they follow the
		// chosen voxel.
		scrollInkTo(slotsInk, sliders[1].relScrollPos, slotsVoxel[0]);

		scrollVoxelTo(slotsVoxelR, sliders[2].relScrollPos);
		scrollInkTo(slotsInkR, sliders[3].relScrollPos, slotsVoxelR[0]);
	}
	
	@Override
	public void draw()
	{
		if(open)
		{
			/* corners */
			gui.b(x, y, 2, 10, 30, 30);
			// The open frame is a 30-unit grid with corner cells at the extremes and width by
			// height cells between, so it spans 30*width + 60 across.
			gui.b(x + 30 + 30*width, y, 64, 10, 30, 30);
			gui.b(x, y + 30 + 30*height, 2, 72, 30, 30);
			gui.b(x + 30 + 30*width, y + 30 + 30*height, 64, 72, 30, 30);
			/* edges */
			for(int j = 0; j < width; j++)
			{
				gui.b(x + 30 + 30*j, y, 33, 10, 30, 30);
				gui.b(x + 30 + 30*j, y + 30 + 30*height, 33, 72, 30, 30);
			}
			for(int j = 0; j < height; j++)
			{
				gui.b(x, y + 30 + 30*j, 2, 41, 30, 30);
				gui.b(x + 30 + 30*width, y + 30 + 30*j, 64, 41, 30, 30);
			}
			/* main */
			for(int j = 0; j < width; j++)
				for(int k = 0; k < height; k++)
				{
					gui.b(x + 30 + 30*j, y + 30 + 30*k, 33, 41, 30, 30);
				}
		}else{
			// When collapsed, only a 12-unit-high top strip is laid out, using the same horizontal
			// spacing.
			gui.b(x, y, 95, 10, 30, 12);
			gui.b(x + 30 + 30*width, y, 157, 10, 30, 12);
			for(int j = 0; j < width; j++)
				gui.b(x + 30 + 30*j, y, 126, 10, 30, 12);
		}
		
		components[0].draw();
		
		if(open)
		{
			for(int j = 1; j < componentnumber - checks.length*2; j++)
				if(components[j] != null)
					components[j].draw();
			
			for(int j = componentnumber - checks.length*2; j < componentnumber; j++)
				if(components[j] != null)
				{
					if(enableChecks.contains(components[j].name))
						components[j].draw();
				}
		}

		// The caption is drawn last, so it sits above the frame and the components.
		gui.getFontRenderer().b(caption, x + 3, y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);
	}
	
	public void scrollVoxelTo(ComponentSlot[] slots, float pos)
	{
		
		ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
		
		// Entries with ids -1 and 0 are added before index 0, then every non-null Block.p entry in
		// order, so the list starts -1, 0, ...
		for(int j = 0; j < Block.p.length; j++)
		{
			if(j == 0)
			{
				stacks.add(new ItemStack(-1, 1, 0));
				stacks.add(new ItemStack(0, 1, 0));
			}
			
			if(Block.p[j] != null)
			{
				stacks.add(new ItemStack(Block.p[j]));
			}
		}
		
		int length = stacks.size();

		int steps = length/4 - 3;// total rows minus the 4 visible ones, plus one
		
		// Rounds pos*steps to the nearest row; for 100 entries steps is 22, so pos 1.0 gives
		// offset = 22 and shows rows 22 to 25, where row 25 is past the end.
		int offset = (int)(pos*(steps) + 0.5);
		if(offset < 0) offset = 0;
		
		for(int j = 0; j < 4; j++)
			for(int k = 0; k < 4; k++)
			{
				// Cells past the end of the list are cleared to null rather than left showing old
				// stacks.
				if(k + (j + offset)*4 >= 0 && k + (j + offset)*4 < stacks.size())
				{
					slots[k + j*4].stack = stacks.get(k + (j + offset)*4);
				}else{
					slots[k + j*4].stack = null;
				}
			}
	}
	
	public void scrollInkTo(ComponentSlot[] slots, float pos, ComponentSlot slot)
	{
		// Ink covers 17 values with 4 visible, giving 13 scroll steps.
		int steps = 17 - 4;
		
		int offset = (int)(pos*(steps) + 0.5);
		if(offset < 0) offset = 0;
		
		for(int j = 0; j < 4; j++)
		{
			if(j + offset >= 0 && j + offset < 17)
			{
				// Slot j shows data value j+offset-1, so pos 0 shows -1 to 2 and pos 1.0 (offset = 13)
				// shows 12 to 15.
				slots[j].stack = new ItemStack(slot.selectedValue, 1, j + offset - 1);
			}else{
				slots[j].stack = null;
			}
		}
	}
	
	public int[] getSelections()
	{
		// Entries 0 to 3 are the chosen ids of Place voxel, Place ink, Replace voxel and Replace
		// ink; entries 4 and 5 are the two checks as 1 or 0.
		int[] sels = new int[]{slotsVoxel[0].selectedValue, slotsInk[0].selectedValue, slotsVoxelR[0].selectedValue, slotsInkR[0].selectedValue, 0, 0};
		
		for(int j = 4; j < checks.length + 4; j++)
			sels[j] = checks[j-4].checked ? 1 : 0;
		
		return sels;
	}
}
