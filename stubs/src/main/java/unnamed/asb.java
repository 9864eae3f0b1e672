/*
 * Host stand-in: FontRenderer under an older release's names. Every character is 6 pixels wide and
 * 8 high; a section sign and the character after it pick one of 16 colours and take no room. The
 * glyphs are drawn once with the JDK's own monospaced font into a GL texture.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class asb
{
	private static final int[] COLOURS = { 0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
		0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF };
	private int glyphTexture = -1;

	/** getStringWidth */
	public int a(String text)
	{
		int width = 0;

		for (int i = 0; text != null && i < text.length(); i++)
		{
			if (text.charAt(i) == '\u00a7') i++;
			else width += 6;
		}

		return width;
	}

	/** drawStringWithShadow; returns the x where the text ends. */
	public int a(String text, int x, int y, int colour)
	{
		this.draw(text, x + 1, y + 1, (colour & 0xFCFCFC) >> 2 | colour & 0xFF000000, true);
		return this.draw(text, x, y, colour, false);
	}

	/** drawString without shadow */
	public int b(String text, int x, int y, int colour)
	{
		return this.draw(text, x, y, colour, false);
	}

	/** drawSplitString: words wrapped to wrapWidth, a line every 8 pixels. */
	public void b(String text, int x, int y, int wrapWidth, int colour)
	{
		String line = "";

		for (String word : text.split(" "))
		{
			if (line.length() > 0 && this.a(line + " " + word) > wrapWidth)
			{
				this.draw(line, x, y, colour, false);
				y += 8;
				line = word;
			}
			else
			{
				line = line.length() > 0 ? line + " " + word : word;
			}
		}

		this.draw(line, x, y, colour, false);
	}

	protected int draw(String text, int x, int y, int colour, boolean shadow)
	{
		if (text == null) return x;
		if ((colour & 0xFC000000) == 0) colour |= 0xFF000000;

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.glyphTexture());
		ats.colour(colour);
		GL11.glBegin(GL11.GL_QUADS);

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);

			if (c == '\u00a7' && i + 1 < text.length())
			{
				int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));
				int rgb = code < 0 ? colour : COLOURS[code];
				ats.colour((shadow ? (rgb & 0xFCFCFC) >> 2 : rgb) | colour & 0xFF000000);
				continue;
			}

			float u = (c & 15) / 16.0F;
			float v = (c >> 4 & 15) / 16.0F;
			GL11.glTexCoord2f(u, v);
			GL11.glVertex2f(x, y);
			GL11.glTexCoord2f(u, v + 0.0625F);
			GL11.glVertex2f(x, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v + 0.0625F);
			GL11.glVertex2f(x + 6, y + 8);
			GL11.glTexCoord2f(u + 0.0625F, v);
			GL11.glVertex2f(x + 6, y);
			x += 6;
		}

		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		return x;
	}

	private int glyphTexture()
	{
		if (this.glyphTexture < 0)
		{
			BufferedImage glyphs = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
			Graphics2D graphics = glyphs.createGraphics();
			graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 14));
			graphics.setColor(Color.WHITE);

			for (int c = 32; c < 256; c++)
			{
				graphics.drawString(String.valueOf((char)c), (c & 15) * 16 + 3, (c >> 4) * 16 + 13);
			}

			graphics.dispose();
			this.glyphTexture = GL11.glGenTextures();
			bap.upload(glyphs, this.glyphTexture);
		}

		return this.glyphTexture;
	}
}
