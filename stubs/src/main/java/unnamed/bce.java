/*
 * Host stand-in: RenderItem: a(...) draws a stack's icon at a place on screen (the icon sheet is
 * /terrain.png for blocks and /gui/items.png for items, over a tile with the first letters of the
 * item's name), c(...) its count; f is the depth.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class bce
{
	public float f;

	public void a(asb font, bap textures, ur stack, int x, int y)
	{
		if (stack == null || stack.b() == null) return;
		new ats().a(x, y, x + 16, y + 16, 0xFF000000 | (stack.c * 0x9E3779B1 >>> 8) & 0x7F7F7F);
		String name = be.a().b(stack.b().c_(stack) + ".name");
		font.a(name.substring(0, Math.min(2, name.length())), x + 2, y + 4, 0xFFFFFF);
		textures.b(textures.b(stack.c < 256 ? "/terrain.png" : "/gui/items.png"));
		int icon = stack.b().f(stack);
		float u = (icon % 16) / 16.0F;
		float v = (icon / 16) / 16.0F;
		GL11.glEnable(GL11.GL_BLEND);
		azb tessellator = azb.a;
		tessellator.b();
		tessellator.a(x, y + 16, this.f, u, v + 0.0625F);
		tessellator.a(x + 16, y + 16, this.f, u + 0.0625F, v + 0.0625F);
		tessellator.a(x + 16, y, this.f, u + 0.0625F, v);
		tessellator.a(x, y, this.f, u, v);
		tessellator.a();
	}

	/** renderItemOverlayIntoGUI: the count, when more than one. */
	public void c(asb font, bap textures, ur stack, int x, int y)
	{
		if (stack != null && stack.a > 1)
		{
			String count = String.valueOf(stack.a);
			font.a(count, x + 17 - font.a(count), y + 9, 0xFFFFFF);
		}
	}
}
