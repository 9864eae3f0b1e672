/*
 * The Macros mod's settings.
 */
package net.solvato.macros.core;

public class MacroModSettings
{
	/** Hide the chat lines unless the chat is open. */
	public static boolean hideChat = false;
}
