/*
 * Host stand-in: GuiScreen under an older release's names, whose fields sit one letter before the
 * newer ones: e the game, f and g the size, h the button list (the same list as i) and k the font.
 * Clicked buttons arrive at a(arl).
 */
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

public class asw extends GuiScreen
{
	public Minecraft e;
	public int f;
	public int g;
	public List<arl> h;
	public asb k;

	public void a(Minecraft minecraft, int width, int height)
	{
		this.e = minecraft;
		this.f = width;
		this.g = height;
		this.h = this.i;
		this.k = minecraft.p;
		super.a(minecraft, width, height);
	}

	protected void a(atb button)
	{
		this.a((arl)button);
	}

	protected void a(arl button)
	{
	}

	/** drawDefaultBackground */
	public void z_()
	{
		this.e();
	}
}
