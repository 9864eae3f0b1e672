/*
 * Looks up the container slot under the mouse on a GuiContainer screen through reflection. The
 * private method handle is resolved once, in the static initializer, and every GetMouseOverSlot
 * call reuses it.
 */
package com.evterex.voxelget;

import com.evterex.common.Reflection;

import java.lang.reflect.Method;

import unnamed.GuiContainer;
import unnamed.GuiContainerCreative;
import unnamed.Slot;

public class HelperContainerSlots
{
	private static String getSlotAtPositionName = Reflection.GetObfuscatedFieldName("getSlotAtPosition", "c");
	private static Method mGetSlotAtPosition;
	
	static
	{
		try
		{
			// Looks up the two-int method under the name chosen at class load. If the lookup
			// fails, the handle is left null.
			mGetSlotAtPosition = GuiContainer.class.getDeclaredMethod(getSlotAtPositionName, new Class[] { Integer.TYPE, Integer.TYPE });
			mGetSlotAtPosition.setAccessible(true);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			mGetSlotAtPosition = null;
		}
	}
	
	public static Slot GetMouseOverSlot(GuiContainer guiContainer, int mouseX, int mouseY)
	{
		try
		{
			// Creative screens always get null. A null handle or a failed invoke is caught below
			// and also yields null.
			if (guiContainer instanceof GuiContainerCreative)
				return null;
			
			return (Slot)mGetSlotAtPosition.invoke(guiContainer, mouseX, mouseY);
		}
		catch (Exception ex)
		{
			return null;
		}
	
	}
}
