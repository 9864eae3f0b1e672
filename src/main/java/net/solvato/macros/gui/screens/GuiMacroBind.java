/*
 * The macro-binding screen. The first key pressed is the key to bind; then the macro's text is
 * typed, and Save (or Enter) binds it, keeping it in macros by key code. Cancel (or Escape) binds
 * nothing. Either way the screen goes back to the one given, or to the game when none is.
 */
package net.solvato.macros.gui.screens;

import java.util.HashMap;

import net.solvato.macros.compatibility.AbstractionLayer;
import net.solvato.macros.compatibility.LocalisationProvider;
import net.solvato.macros.core.MacroType;
import net.solvato.macros.gui.shared.GuiScreenEx;

import org.lwjgl.input.Keyboard;

import unnamed.GuiTextField;
import unnamed.atb;
import unnamed.aul;

public class GuiMacroBind extends GuiScreenEx
{
	/** The bound macros: key code to text. */
	public static final HashMap macros = new HashMap();

	private final aul parentScreen;
	/** The key being bound, -1 until one is pressed. */
	private int keyCode = -1;
	private GuiTextField macroText;

	public GuiMacroBind(boolean fromControls, aul parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void InitGui()
	{
		this.macroText = new GuiTextField(this.l, this.Width() / 2 - 150, this.Height() / 2 - 10, 300, 20);
		this.macroText.b(true);
		this.i.add(new atb(0, this.Width() / 2 - 100, this.Height() / 6 + 168, 98, 20, "Save"));
		this.i.add(new atb(1, this.Width() / 2 + 2, this.Height() / 6 + 168, 98, 20, LocalisationProvider.GetLocalisedString("gui.cancel")));
	}

	@Override
	public void c()
	{
		this.macroText.a();
	}

	@Override
	protected void a(char keyChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.Close(false);
		}
		else if (this.keyCode < 0)
		{
			this.keyCode = keyCode;
			this.macroText.a(macros.containsKey(keyCode) ? (String)macros.get(keyCode) : "");
		}
		else if (keyCode == Keyboard.KEY_RETURN)
		{
			this.Close(true);
		}
		else
		{
			this.macroText.a(keyChar, keyCode);
		}
	}

	@Override
	protected void a(atb button)
	{
		this.Close(button.f == 0);
	}

	@SuppressWarnings("unchecked")
	private void Close(boolean save)
	{
		if (save && this.keyCode >= 0) macros.put(this.keyCode, this.macroText.b());
		AbstractionLayer.DisplayGuiScreen(this.parentScreen);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.l, this.keyCode < 0 ? "Press the key to bind a macro to" : "Macro for " + MacroType.GetMacroName(this.keyCode), this.Width() / 2, 20, 0xFFFFFF);
		if (this.keyCode >= 0) this.macroText.f();
		super.a(mouseX, mouseY, partialTicks);
	}
}
