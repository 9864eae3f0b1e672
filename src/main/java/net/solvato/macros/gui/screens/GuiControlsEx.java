/*
 * Shows the options' S bindings in pages of 14, laid out as two columns of seven rows, with
 * paging, done and macros buttons. InitGui adds one button per binding first, so a binding's
 * position in the control list equals its index in S, and the click, key and render methods all
 * rely on that. Clicking a binding button stores its index in buttonId. The next mouse click or
 * key press is written to that binding, and buttonId goes back to -1. Rendering rebuilds every
 * label each frame, and c() counts updates so the macros tooltip shows after a delay.
 */
package net.solvato.macros.gui.screens;

import java.util.List;

import net.solvato.macros.compatibility.AbstractionLayer;
import net.solvato.macros.compatibility.LocalisationProvider;
import net.solvato.macros.core.MacroType;
import net.solvato.macros.gui.shared.GuiScreenEx;
import net.solvato.macros.input.InputHandler;

import org.lwjgl.opengl.GL11;

import unnamed.arv;
import unnamed.ast;
import unnamed.atb;
import unnamed.aul;
import unnamed.aus;
import unnamed.bn;

public class GuiControlsEx extends GuiScreenEx
{
	private boolean firstRun = false;

	/** A reference to the screen object that created this. Used for navigating back. */
	private aul parentScreen;

	/** Button ID of the button you clicked on to set a key binding. */
	private int buttonId;

	private int controlsPerPage;
	private int startIndex;
	private int endIndex;
	private atb btnNext;
	private atb btnPrevious;
	private atb btnMacros;
	private int macrosButtonHoverTime = 0;

	/** A reference to the instance of GameSettings. */
	private ast options;

	protected String screenTitle = "Controls";

	public GuiControlsEx(aul guiscreen, ast gamesettings)
	{
		buttonId = -1;
		parentScreen = guiscreen;
		this.options = gamesettings;
		this.controlsPerPage = 14;
		// Start of the last page: with 33 bindings, 32 - 32 % 14 = 28, so pages begin at 0, 14 and
		// 28; with 28 bindings, 27 - 27 % 14 = 14.
		this.endIndex = this.options.S.length - 1 - ((this.options.S.length - 1) % this.controlsPerPage);
	}

	public void FirstRun()
	{
		// Opens on the second page and turns on highlighting of macro bindings in
		// GetKeybindDescription.
		this.startIndex = this.controlsPerPage;
		this.firstRun = true;
	}
	
	protected List GetControlList()
	{
		return this.i;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void InitGui()
	{
		bn stringtranslate = bn.a();
		
		GetControlList().clear();

		for (int controlId = 0; controlId < this.options.S.length; ++controlId)
		{
			// Controls outside the current page are moved off-screen
			int x = (controlId >= this.startIndex && controlId < this.startIndex + this.controlsPerPage) ? this.Width() / 2 - 155 : this.Width() + 10000;
			
			// The offset from startIndex picks column and row. With startIndex 14, control 17 has
			// offset 3, so column 3 % 2 = 1 (+160) and row 3 >> 1 = 1 (+24). Adding in index order
			// keeps list position equal to binding index.
			GetControlList().add(new aus(controlId, x + (controlId - this.startIndex) % 2 * 160, this.Height() / 6 + 24 * (controlId - this.startIndex >> 1), 70, 20, this.options.b(controlId)));
		}

		// Fixed ids 200 to 203 are matched in a(atb) and stay clear of binding ids 0 to S.length -
		// 1.
		this.btnMacros = new atb(203, this.Width() / 2 - 172, this.Height() / 6 + 168, 100, 20, LocalisationProvider.GetLocalisedString("options.title"));
		GetControlList().add(this.btnMacros);

		// Paging buttons are added only when the bindings do not fit on one page.
		if (this.options.S.length > this.controlsPerPage)
		{
			this.btnNext = new atb(201, this.Width() / 2 + 1, this.Height() / 6 + 168, 50, 20, ">>");
			// True only while a later page start exists, for example startIndex 14 with endIndex
			// 28.
			this.btnNext.g = this.startIndex < this.endIndex;

			this.btnPrevious = new atb(202, this.Width() / 2 - 51, this.Height() / 6 + 168, 50, 20, "<<");
			this.btnPrevious.g = this.startIndex > 0;
			
			GetControlList().add(new atb(200, this.Width() / 2 + 72, this.Height() / 6 + 168, 100, 20, stringtranslate.b("gui.done")));
			GetControlList().add(this.btnNext);
			GetControlList().add(this.btnPrevious);
		}
		else
		{
			GetControlList().add(new atb(200, this.Width() / 2 - 100, this.Height() / 6 + 168, stringtranslate.b("gui.done")));
		}

		this.screenTitle = stringtranslate.b("controls.title");
	}

	protected String GetKeybindDescription(int index)
	{
		String description = this.options.a(index);

		if (this.firstRun && this.options.S[index].c.startsWith("key.macro"))
		{
			// Macro bindings get a colour prefix and trailing spaces, but only on a screen opened
			// through FirstRun.
			return "\247e" + description + "  ";
		}

		return description;
	}
	
	/**
	 * Called to update the screen.
	 */
	@Override
	public void c()
	{
		// Drives the tooltip delay in the render method, which resets it when the pointer leaves
		// the macros button.
		this.macrosButtonHoverTime++;
		super.c();
	}

	/**
	 * Fired when a control is clicked. This is the equivalent of
	 * ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	protected void a(atb guibutton)
	{
		// Restores every binding label first, which clears the marker left by an earlier selection
		// that was never bound.
		for (int controlId = 0; controlId < this.options.S.length; ++controlId)
		{
			((atb)GetControlList().get(controlId)).e = this.options.b(controlId);
		}

		if (guibutton.f == 200)
		{
			AbstractionLayer.DisplayGuiScreen(this.parentScreen);
		}
		else if (guibutton.f == 201)
		{
			this.startIndex += this.controlsPerPage;
			// Clamped: from 14 with endIndex 28, one press gives 28, and a second press stays at
			// 28.
			this.startIndex = Math.min(this.endIndex, this.startIndex);
			this.A_();
		}
		else if (guibutton.f == 202)
		{
			this.startIndex -= this.controlsPerPage;
			// Clamped at 0, so pressing from the first page stays on it.
			this.startIndex = Math.max(0, this.startIndex);
			this.A_();
		}
		else if (guibutton.f == 203)
		{
			AbstractionLayer.DisplayGuiScreen(new GuiMacroBind(true, this.f.e == null ? this : null));
		}
		else
		{
			// Any other id is a binding button; its index waits here for the next mouse click or
			// key press.
			this.buttonId = guibutton.f;
			guibutton.e = "> " + this.options.b(guibutton.f) + " <";
		}
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void a(int x, int y, int button)
	{
		if (this.buttonId >= 0)
		{
			// Mouse buttons are stored offset by -100, so button 0 becomes -100 and button 1
			// becomes -99.
			this.options.a(this.buttonId, -100 + button);
			((atb)this.i.get(this.buttonId)).e = this.options.b(this.buttonId);
			// Reset to -1 so later clicks go back to normal handling.
			this.buttonId = -1;
			arv.b();
		}
		else
		{
			super.a(x, y, button);
		}
	}

	/**
	 * Called when a key is typed.
	 */
	@Override
	protected void a(char keyChar, int keyCode)
	{
		if (this.buttonId >= 0)
		{
			// The key code itself becomes the binding.
			this.options.a(this.buttonId, keyCode);
			((atb)this.i.get(this.buttonId)).e = this.options.b(this.buttonId);
			this.buttonId = -1;
			arv.b();
		}
		else
		{
			super.a(keyChar, keyCode);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.l, this.screenTitle, this.g / 2, 20, 0xffffff);
		boolean keyDuplicate;

		for (int j = 0; j < this.options.S.length; ++j)
		{
			keyDuplicate = false;

			// Compares each binding's d with every other one, so the cost grows with the square of
			// the binding count.
			for (int k = 0; k < this.options.S.length; ++k)
			{
				if (k != j && this.options.S[j].d == this.options.S[k].d)
				{
					keyDuplicate = true;
					break;
				}
			}

			// A pending binding shows a placeholder, a shared d gets a colour prefix, and all
			// others show their plain label.
			if (this.buttonId == j)
			{
				((atb)GetControlList().get(j)).e = "\247f> \247e??? \247f<";
			}
			else if (keyDuplicate)
			{
				((atb)GetControlList().get(j)).e = "\247c" + this.options.b(j);
			}
			else
			{
				((atb)GetControlList().get(j)).e = this.options.b(j);
			}

			int x = (j >= this.startIndex && j < this.startIndex + this.controlsPerPage) ? this.Width() / 2 - 155 : this.Width() + 10000;

			// The description sits right of its 70-wide button with a 6 px gap, 7 px down, using
			// the same page offset as InitGui.
			this.b(AbstractionLayer.GetFontRenderer(), this.GetKeybindDescription(j), x + (j - this.startIndex) % 2 * 160 + 70 + 6, this.Height() / 6 + 24 * (j - this.startIndex >> 1) + 7, 0xffffff);
		}

		super.a(mouseX, mouseY, partialTicks);

		if (this.btnMacros.c(this.f, mouseX, mouseY))
		{
			// The tooltip shows only after more than 10 updates of continuous hover.
			if (this.macrosButtonHoverTime > 10)
			{
				// Depth testing is off while the tooltip draws and is turned back on right after.
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				DrawFunkyTooltip("Tip!\n" +
						"\247eYou can access this screen quickly\n" +
						"\247ein-game using \2476<SNEAK>\247e+\2476<" +
								MacroType.GetMacroName(InputHandler.KEY_MACRO.d) + ">", mouseX, mouseY - 10, 0xffffaa00);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
			}
		}
		else
		{
			this.macrosButtonHoverTime = 0;
		}
	}
}
