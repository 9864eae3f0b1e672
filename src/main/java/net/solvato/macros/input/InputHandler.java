/*
 * The Macros mod's key binding: the macro key, ` by default.
 */
package net.solvato.macros.input;

import org.lwjgl.input.Keyboard;

import unnamed.arv;

public class InputHandler
{
	public static final arv KEY_MACRO = new arv("key.macro", Keyboard.KEY_GRAVE);
}
