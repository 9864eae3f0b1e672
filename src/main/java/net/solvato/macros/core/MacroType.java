/*
 * Names of the keys macros are bound to.
 */
package net.solvato.macros.core;

import org.lwjgl.input.Keyboard;

public class MacroType
{
	/** The display name of a key code; mouse buttons are codes -100 and up. */
	public static String GetMacroName(int keyCode)
	{
		return keyCode < 0 ? "BUTTON" + (keyCode + 101) : Keyboard.getKeyName(keyCode);
	}
}
