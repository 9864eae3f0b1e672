/*
 * Host stand-in: GuiButton under its readable names. Each readable field holds the same value as
 * its obfuscated twin: whichever of the two was changed since the last look is copied to the
 * other before and after every draw and press, so code may write either name.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButton extends atb
{
	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled;
	public boolean drawButton;
	private Object[] seen = new Object[8];

	public GuiButton(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		super(id, x, y, width, height, text);
		this.sync();
	}

	private void sync()
	{
		Object[] obf = { this.f, this.c, this.d, this.a, this.b, this.e, this.g, this.h };
		Object[] readable = { this.id, this.xPosition, this.yPosition, this.width, this.height, this.displayString, this.enabled, this.drawButton };

		for (int n = 0; n < obf.length; n++)
		{
			boolean obfChanged = !same(obf[n], this.seen[n]);
			this.seen[n] = obfChanged || same(readable[n], this.seen[n]) ? obf[n] : readable[n];
		}

		this.f = this.id = (Integer)this.seen[0];
		this.c = this.xPosition = (Integer)this.seen[1];
		this.d = this.yPosition = (Integer)this.seen[2];
		this.a = this.width = (Integer)this.seen[3];
		this.b = this.height = (Integer)this.seen[4];
		this.e = this.displayString = (String)this.seen[5];
		this.g = this.enabled = (Boolean)this.seen[6];
		this.h = this.drawButton = (Boolean)this.seen[7];
	}

	private static boolean same(Object a, Object b)
	{
		return a instanceof String ? a == b : a != null && a.equals(b);
	}

	public void a(Minecraft minecraft, int mouseX, int mouseY)
	{
		this.sync();
		this.drawButton(minecraft, mouseX, mouseY);
		this.sync();
	}

	public void drawButton(Minecraft minecraft, int mouseX, int mouseY)
	{
		this.sync();
		super.a(minecraft, mouseX, mouseY);
	}

	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		this.sync();
		return this.mousePressed(minecraft, mouseX, mouseY);
	}

	public boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY)
	{
		this.sync();
		return super.c(minecraft, mouseX, mouseY);
	}
}
