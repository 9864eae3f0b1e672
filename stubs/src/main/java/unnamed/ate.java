/*
 * Host stand-in: GuiChat, the chat line T opens: a is its text box; Enter sends the text through
 * the player, Escape leaves.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class ate extends GuiScreen
{
	protected GuiTextField a;

	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		String text = this.a == null ? "" : this.a.b();
		this.a = new GuiTextField(this.fontRenderer, 4, this.height - 12, this.width - 4, 12);
		this.a.a(false);
		this.a.b(true);
		this.a.a(text);
	}

	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	public void updateScreen()
	{
		this.a.a();
	}

	protected void keyTyped(char keyChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.mc.a((aul)null);
		}
		else if (keyCode == Keyboard.KEY_RETURN)
		{
			String text = this.a.b().trim();
			if (text.length() > 0) this.mc.g.c(text);
			this.mc.a((aul)null);
		}
		else
		{
			this.a.a(keyChar, keyCode);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.a(2, this.height - 14, this.width - 2, this.height - 2, 0x80000000);
		this.a.f();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
