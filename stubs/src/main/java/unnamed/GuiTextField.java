/*
 * Host stand-in: GuiTextField, a one-line text box: a(text) sets the text, b() reads it,
 * a(char, key) types into it while focused, a() counts ticks for the cursor, a(flag) draws its
 * frame or not, b(flag) focuses it, f() draws it.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui
{
	protected asb font;
	public int xPos;
	public int yPos;
	public int width;
	public int height;
	protected String text = "";
	protected boolean background = true;
	protected boolean focused;
	private int ticks;

	public GuiTextField(asb font, int x, int y, int width, int height)
	{
		this.font = font;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}

	public void a(String text)
	{
		this.text = text;
	}

	public String b()
	{
		return this.text;
	}

	public boolean a(char keyChar, int keyCode)
	{
		if (!this.focused) return false;

		if (keyCode == Keyboard.KEY_BACK)
		{
			if (this.text.length() > 0) this.text = this.text.substring(0, this.text.length() - 1);
		}
		else if (ChatAllowedCharacters.allowedCharacters.indexOf(keyChar) >= 0)
		{
			this.text += keyChar;
		}
		else
		{
			return false;
		}

		return true;
	}

	public void a()
	{
		this.ticks++;
	}

	public void a(boolean background)
	{
		this.background = background;
	}

	public void b(boolean focused)
	{
		this.focused = focused;
	}

	public void f()
	{
		if (this.background)
		{
			this.a(this.xPos - 1, this.yPos - 1, this.xPos + this.width + 1, this.yPos + this.height + 1, 0xFFA0A0A0);
			this.a(this.xPos, this.yPos, this.xPos + this.width, this.yPos + this.height, 0xFF000000);
		}

		boolean cursor = this.focused && this.ticks / 6 % 2 == 0;
		this.font.a(this.text + (cursor ? "_" : ""), this.xPos + (this.background ? 4 : 0), this.yPos + (this.height - 8) / 2, 0xE0E0E0);
	}
}
