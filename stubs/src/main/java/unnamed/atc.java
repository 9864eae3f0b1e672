/*
 * Host stand-in: GuiNewChat, the chat lines over the game: a(line) adds one, a(ticks) draws the
 * newest ten, fading after 10 seconds unless the chat is open (d()). Its fields, in order: the
 * game, the lines sent, the lines shown, the scroll position, whether it is scrolled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class atc extends ats
{
	private final Minecraft mc;
	private List sent = new ArrayList();
	private List lines = new ArrayList();
	private int scroll;
	private boolean scrolled;

	public atc(Minecraft minecraft)
	{
		this.mc = minecraft;
	}

	/** printChatMessage */
	public void a(String line)
	{
		System.out.println("[CHAT] " + line);
		this.lines.add(0, new Object[] { line, this.mc.v == null ? 0 : this.mc.v.ticks });
	}

	/** The lines shown, newest first. */
	public List lines()
	{
		List text = new ArrayList();

		for (Object line : this.lines)
		{
			text.add(((Object[])line)[0]);
		}

		return text;
	}

	/** getChatOpen */
	public boolean d()
	{
		return this.mc.r instanceof ate;
	}

	public void a(int ticks)
	{
		aum size = new aum(this.mc.y, this.mc.c, this.mc.d);

		for (int n = this.scroll; n < this.lines.size() && n < this.scroll + 10; n++)
		{
			Object[] line = (Object[])this.lines.get(n);
			int age = ticks - (Integer)line[1];
			if (age >= 200 && !this.d()) continue;
			int y = size.height - 48 - (n - this.scroll) * 9;
			this.a(2, y, 322, y + 9, 0x80000000);
			this.mc.p.a((String)line[0], 4, y + 1, 0xFFFFFF);
		}
	}
}
