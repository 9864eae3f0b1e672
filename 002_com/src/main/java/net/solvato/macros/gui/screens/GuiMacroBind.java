/*
 * TODO: the macro-binding screen.
 */
package net.solvato.macros.gui.screens;

import net.solvato.macros.gui.shared.GuiScreenEx;

import unnamed.aul;

public class GuiMacroBind extends GuiScreenEx
{
	private final aul parentScreen;

	public GuiMacroBind(boolean fromControls, aul parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void InitGui()
	{
	}
}
