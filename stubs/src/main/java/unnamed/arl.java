/*
 * Host stand-in: GuiButton under an older release's names: a and b the size, c and d the position,
 * e the text, f the id, g enabled and h visible. a(Minecraft,int,int) draws it; c(Minecraft,int,int)
 * tells whether a click at that point presses it.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class arl extends Gui
{
	public int a;
	public int b;
	public int c;
	public int d;
	public String e;
	public int f;
	public boolean g = true;
	public boolean h = true;

	public arl(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}

	public arl(int id, int x, int y, int width, int height, String text)
	{
		this.f = id;
		this.c = x;
		this.d = y;
		this.a = width;
		this.b = height;
		this.e = text;
	}

	public void a(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (!this.h) return;

		boolean over = mouseX >= this.c && mouseY >= this.d && mouseX < this.c + this.a && mouseY < this.d + this.b;
		this.a(this.c, this.d, this.c + this.a, this.d + this.b, over && this.g ? 0xFF7080C0 : 0xFF606060, 0xFF303030);
		this.a(minecraft.p, this.e, this.c + this.a / 2, this.d + (this.b - 8) / 2, !this.g ? 0xA0A0A0 : over ? 0xFFFFA0 : 0xE0E0E0);
	}

	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		return this.g && this.h && mouseX >= this.c && mouseY >= this.d && mouseX < this.c + this.a && mouseY < this.d + this.b;
	}
}
