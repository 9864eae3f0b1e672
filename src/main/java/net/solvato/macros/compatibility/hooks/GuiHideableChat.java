/*
 * Subclasses atc and, when minecraft.v is present, copies the declared fields at positions 1 to 4
 * from the instance returned by minecraft.v.b() into itself, then writes itself into position 3 of
 * atr on minecraft.v so later calls reach this object. The override of a(int) passes to the
 * superclass only when hideChat is off or d() returns true. Both static helpers pick a field by
 * its position in getDeclaredFields, so the constructor depends on that array keeping the order it
 * expects.
 */
package net.solvato.macros.compatibility.hooks;

import java.lang.reflect.Field;
import java.util.List;

import net.solvato.macros.core.Log;
import net.solvato.macros.core.MacroModSettings;
import net.minecraft.client.Minecraft;

import unnamed.atc;
import unnamed.atr;

/**
 * Replacement in-game chat class which hooks into the built-in state but provides us with ability to block draw calls in certain situations
 * 
 */
public class GuiHideableChat extends atc
{

    public GuiHideableChat(Minecraft minecraft)
    {
		super(minecraft);
		
		// When minecraft.v is null nothing is copied or replaced, and this object keeps the state
		// its superclass constructor gave it.
		if (minecraft.v != null)
		{
			try
			{
				// Steal the contents of the old chat
				atc oldChat = minecraft.v.b();
				
				// All four reads run before any write, so a failed read leaves this object
				// unchanged and the old instance still in place.
				List sentMessages = (List)getPrivateValue(atc.class, oldChat, 1);
				List chatLines = (List)getPrivateValue(atc.class, oldChat, 2);
				Integer scrollPosition = (Integer)getPrivateValue(atc.class, oldChat, 3);
				Boolean isScrolled = (Boolean)getPrivateValue(atc.class, oldChat, 4);
				
				setPrivateValue(atc.class, this, 1, sentMessages);
				setPrivateValue(atc.class, this, 2, chatLines);
				setPrivateValue(atc.class, this, 3, scrollPosition);
				setPrivateValue(atc.class, this, 4, isScrolled);
				
				// Replace the chat instance
				setPrivateValue(atr.class, minecraft.v, 3, this);
			}
			catch (Exception e)
			{
				// Any failure is logged and swallowed, so construction always completes even if
				// the old state was not carried over.
				Log.PrintStackTrace(e);
			}
		}
     }

	/**
     * Draws the chat unless it is hidden by the settings.
     */
    @Override
    public void a(int ticks)
    {
    	// Example: with hideChat true and d() false the call is skipped; with hideChat false it
    	// always reaches the superclass.
    	if (!MacroModSettings.hideChat || this.d())
    	{
    		super.a(ticks);
    	}
    }

    public static Object getPrivateValue(Class clazz, Object instance, int fieldIndex)
            throws IllegalArgumentException, SecurityException
    {
        try
        {
            Field field = clazz.getDeclaredFields()[fieldIndex];
            field.setAccessible(true);
            return field.get(instance);
        }
        catch (IllegalAccessException ex)
        {
            // A denied access yields null instead of an exception, so the constructor's Integer
            // and Boolean casts then receive null.
            return null;
        }
    }


    public static void setPrivateValue(Class clazz, Object instance, int fieldIndex,
            Object value) throws IllegalArgumentException, SecurityException
    {
        try
        {
            Field field = clazz.getDeclaredFields()[fieldIndex];
            field.setAccessible(true);
            field.set(instance, value);
        }
        catch (IllegalAccessException ex)
        {
            ;
        }
    }



}
