/*
 * The VoxelSniper screen holds three windows in fixed slots: materials at 0, brushes at 1 and
 * parameters at 2, and later casts rely on that order. It renders them in a 390-by-240 virtual
 * layout and forwards wheel and key input to every window. In b() it turns the current selections
 * into a command list that LiteModVoxelSniperGUI sends one per tick.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.atq;
import unnamed.aul;
import unnamed.bce;

public class GuiVoxelSniper extends aul
{
	public bce itemRenderer = new bce();
	
	public int windownumber;
	
	/**
	 * Capacity is fixed at ten; addWindow past that throws ArrayIndexOutOfBoundsException.
	 */
	public Window[] windows = new Window[10];
	
	public float xScale;
	public float yScale;
	
	public boolean dragging = false;
	
	public int texture;
	
	/**
	 * Refreshed every frame from the materials window; -1 in a slot means nothing is chosen.
	 */
	public int[] materials = new int[4];
	public ComponentButton[] brushes = new ComponentButton[100];
	
	public List commands = new ArrayList();
	
	private Object xSize = this.g;
	private Object ySize = this.h;
	
	public GuiVoxelSniper()
	{
		windownumber = 0;
		
		addWindow(new WindowMaterials(this, 0, 0));
		addWindow(new WindowBrushes(this, 120, 0));
		addWindow(new WindowParameters(this, 120, 120));
	}
	
	private void addWindow(Window w)
	{
		windows[windownumber] = w;
		windownumber++;
	}
	
	public void a(int mouseX, int mouseY, float partial)
	{
		e();
		
		// The scale is the smaller of the two ratios, so the layout keeps its shape. With g 854
		// and h 480 the ratios are 2.19 and 2.0, so both become 2.0. Mouse coordinates are divided
		// by it to land in layout space.
		xScale = this.g / 390F;
		yScale = this.h / 240F;
		
		if(xScale > yScale)
		{
			xScale = yScale;
		}
		else if(xScale < yScale)
		{
			yScale = xScale;
		}
		
		GL11.glScalef(xScale, yScale, 1.0F);
		
		texture = this.f.o.b("/textures/voxelsnipergui.png");
		
		int selectedInt = -1;
		
		// Unselected windows are drawn first, the selected one last so it ends up on top
		for(int i = 0; i < windownumber; i++)
		{
			if(windows[i] != null)
			{
				if(windows[i].isSelected)
				{
					selectedInt = i;
				}
				else
				{
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.5F);
					this.f.o.b(texture);
					
					windows[i].update((int)(mouseX * 1 / xScale), (int)(mouseY * 1 / yScale));
					windows[i].draw();
				}
			}
		}
		
		if(selectedInt != -1)
		{
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.f.o.b(texture);
			
			windows[selectedInt].update((int)(mouseX * 1 / xScale), (int)(mouseY * 1 / yScale));
			windows[selectedInt].draw();
		}
		
		materials = ((WindowMaterials)windows[0]).getSelections();
		
		// Undoing the scale leaves the matrix as it was for whatever draws after this screen.
		GL11.glScalef(1 / xScale, 1 / yScale, 1.0F);
	}
	
	@Override
	public void d()
	{
		super.d();
		
		int wheel = Mouse.getEventDWheel();
		
		for(int i = 0; i < windownumber; i++)
		{
			if(windows[i] != null)
			{
				windows[i].handleWheel(wheel);
			}
		}
		
    }
	
	protected void a(char typedChar, int keyCode)
	{
        // Escape and the two bindings go to f.g.i() and never reach the windows.
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.f.y.J.d || keyCode == LiteModVoxelSniperGUI.Key_VSGUI.d)
        {
            this.f.g.i();
        } 
        else 
        {
            for(int i = 0; i < windownumber; i++)
            {
    			if(windows[i] != null)
    			{
    				windows[i].handleKeyboard(typedChar, keyCode);
    			}
    		}
        }
	}
	
	public boolean f()
	{
		return false;
	}
	
	@Override
    public void b()
    {
    	// A fresh list, together with resetting LiteModVoxelSniperGUI.count below, makes the tick
    	// loop start again from the first command.
    	commands = new ArrayList();
    	
    	String brush = getBrush();
    	
		String BrushSize = ((WindowParameters)windows[2]).getComponentValue("Brush Size Field");
		String Height = ((WindowParameters)windows[2]).getComponentValue("Height Field");
		String Centroid = ((WindowParameters)windows[2]).getComponentValue("Centroid Field");

		String parameters = ((WindowParameters)windows[2]).parameters(brush, false);
		
    	if(windows[0].open)
    	{
			// Only the v entry has a fallback: a missing first material still sends v 0, while the
			// other missing materials are left out.
			if (this.materials[0] != -1)
				this.commands.add("v " + this.materials[0]);
			else
				this.commands.add("v 0");
			if (this.materials[1] != -1)
				this.commands.add("vi " + this.materials[1]);
			if (this.materials[2] != -1)
				this.commands.add("vr " + this.materials[2]);
			if (this.materials[3] != -1)
				this.commands.add("vir " + this.materials[3]);
			this.commands.add("p " + ((WindowMaterials)windows[0]).performer);
    	}
    	
    	// Brush commands need both the brushes and parameters windows open; with no brush
    	// selected, the fallback is b s.
    	if(windows[1].open && windows[2].open)
    	{
			if(!BrushSize.equals(""))
				this.commands.add("b " + BrushSize);
			
			if (!Height.equals("")) 
				this.commands.add("vh " + Height);
				
			if (!Centroid.equals("")) 
				this.commands.add("vc " + Centroid);
			
			if (!brush.equals("")) 
				this.commands.add("b " + brush + parameters);
			else
				this.commands.add("b s");
    	}
		
		LiteModVoxelSniperGUI.count = 0;
		  	
        super.b();
    }

	public atq getFontRenderer() 
    {
        return this.l;
    }

	public void setZLevel(float zLevel) 
	{
		super.j = zLevel;
	}

	public String getBrush()
	{
		for(int i = 0; i < brushes.length; i++)
		{
			if(brushes[i] != null)
			{
				if(brushes[i].isSelected)
				{
					// The first selected button in array order wins, and only its name up to the
					// first space is used, so a name like ball 5 yields ball.
					return brushes[i].name.split(" ", 2)[0];
				}
			}
		}
		
		return "";
	}
}
