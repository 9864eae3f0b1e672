/*
 * Host stand-in: Gui, the drawing helpers shared by screens, buttons and overlays: filled and
 * gradient rectangles, text and textured quads, drawn straight through GL.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ats
{
	/** zLevel of textured quads. */
	public float j;

	/** drawRect */
	public void a(int x1, int y1, int x2, int y2, int colour)
	{
		a(x1, y1, x2, y2, colour, colour);
	}

	/** drawGradientRect: colour1 at the top, colour2 at the bottom. */
	public void a(int x1, int y1, int x2, int y2, int colour1, int colour2)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBegin(GL11.GL_QUADS);
		colour(colour1);
		GL11.glVertex2f(x2, y1);
		GL11.glVertex2f(x1, y1);
		colour(colour2);
		GL11.glVertex2f(x1, y2);
		GL11.glVertex2f(x2, y2);
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	static void colour(int argb)
	{
		GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
	}

	/** drawString with shadow */
	public void b(asb font, String text, int x, int y, int colour)
	{
		font.a(text, x, y, colour);
	}

	/** drawCenteredString */
	public void a(asb font, String text, int x, int y, int colour)
	{
		font.a(text, x - font.a(text) / 2, y, colour);
	}

	/** drawTexturedModalRect from a 256x256 texture. */
	public void b(int x, int y, int u, int v, int width, int height)
	{
		float s = 1.0F / 256.0F;
		azb t = azb.a;
		t.b();
		t.a(x, y + height, j, u * s, (v + height) * s);
		t.a(x + width, y + height, j, (u + width) * s, (v + height) * s);
		t.a(x + width, y, j, (u + width) * s, v * s);
		t.a(x, y, j, u * s, v * s);
		t.a();
	}
}
