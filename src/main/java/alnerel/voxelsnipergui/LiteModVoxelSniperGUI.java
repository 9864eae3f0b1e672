/*
 * LiteLoader entry point. init registers the key, reads the text colour and builds sorted entity
 * and biome name lists before creating the single shared screen. onTick passes that screen to
 * minecraft.a for each c() on the key, then sends the screen's queued commands one per tick.
 */
package alnerel.voxelsnipergui;

import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.util.ModUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.arv;
import unnamed.lv;
import unnamed.yy;

public class LiteModVoxelSniperGUI implements Tickable
{
	public static arv Key_VSGUI = new arv("VoxelSniper GUI", Keyboard.KEY_V);
	
	public static GuiVoxelSniper gui;
	
	public static int TEXT_COLOR;
	public static List ENTITY_LIST = new ArrayList();
	public static int count = 0;
	public static List BIOME_LIST = new ArrayList();
	
	public String getVersion()
	{
		return "1.7";
	}

	public String getName()
	{
		return "VoxelSniper GUI";
	}

	public void init()
	{
		ModUtilities.registerKey(Key_VSGUI);
		
		loadTextColor();
		loadLists();
		
		LiteModVoxelSniperGUI.gui = new GuiVoxelSniper();
	}
	
	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
    {
		if(inGame)
		{
			while(Key_VSGUI.c())
			{
				minecraft.a(gui);
			}
		
			// Queued commands are sent one per tick
			if(gui.commands != null && gui.commands.size() > count)
			{
				// count advances even for a null entry, so one null entry never stalls the queue;
				// GuiVoxelSniper.b resets it to 0 when it rebuilds the list.
				if(minecraft.g != null && gui.commands.get(count) != null)
				{
					minecraft.g.c("/" + (String)gui.commands.get(count));
				}
				count++;
			}
		}
    }
	
	public void loadTextColor()
	{
		int[] pixels = Minecraft.x().o.a("/textures/voxelsnipergui.png");
		
		// Text color is read from a fixed pixel of the GUI texture
		LiteModVoxelSniperGUI.TEXT_COLOR = pixels[pixels.length - 2302 * pixels.length / 65536];
	}
	
    public void loadLists() 
    {
    	try 
        { 
    	    // Relies on the first declared field of lv holding a Map. Only String keys are kept,
    	    // and a caught reflection failure is printed and leaves ENTITY_LIST with whatever was
    	    // added before it.
    	    Field f = lv.class.getDeclaredFields()[0]; 
    	    f.setAccessible(true); 
    	    Map mobList = (Map) f.get(lv.class); 
    	    
    	    for(Object o : mobList.keySet().toArray()) 
    	    {
    	    	if(o instanceof String)
    	    	{
    	    		ENTITY_LIST.add((String)o);
    	    	}
    	     }
    	    
    	    Collections.sort(ENTITY_LIST);
    	     
    	} 
        catch (IllegalArgumentException e) 
    	{ 
            e.printStackTrace(); 
    	} 
    	catch (SecurityException e) 
    	{ 
            e.printStackTrace(); 
    	} 
    	catch (IllegalAccessException e) 
    	{ 
            e.printStackTrace(); 
    	} 
    	
    	for(yy biome : yy.a)
    	{
    		// Null biomes and biomes with a null y are skipped before sorting.
    		if(biome != null && biome.y != null)
    		{
    			BIOME_LIST.add(biome.y);
    		}
    	}
    	
    	Collections.sort(BIOME_LIST);
    }
}
