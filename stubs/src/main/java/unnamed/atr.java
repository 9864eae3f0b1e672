/*
 * Host stand-in: GuiIngame, the HUD: the hotbar, the boss bar (bai.c) and the chat, which is its
 * fourth declared field. b() is the chat; a() counts ticks.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class atr extends ats
{
	private final Minecraft mc;
	public int ticks;
	private final bce items = new bce();
	private atc chat;

	public atr(Minecraft minecraft)
	{
		this.mc = minecraft;
		this.chat = new atc(minecraft);
	}

	public atc b()
	{
		return this.chat;
	}

	public void a()
	{
		this.ticks++;
	}

	public void a(float partialTicks)
	{
		aum size = new aum(this.mc.y, this.mc.c, this.mc.d);
		int left = size.width / 2 - 91;
		this.a(left, size.height - 22, left + 182, size.height, 0x80000000);
		qw inventory = this.mc.g.bJ;

		for (int n = 0; n < 9; n++)
		{
			ItemStack stack = qw.readable(inventory.a[n]);
			if (n == inventory.c) this.a(left + n * 20, size.height - 22, left + n * 20 + 22, size.height, 0x80FFFFFF);
			if (stack != null) this.items.a(this.mc.p, this.mc.o, stack, left + 3 + n * 20, size.height - 19);
		}

		if (bai.c != null)
		{
			this.a(size.width / 2 - 91, 12, size.width / 2 + 91, 17, 0xFFAA00AA);
			this.a(this.mc.p, bai.c, size.width / 2, 2, 0xFFFFFF);
		}

		this.chat.a(this.ticks);
	}
}
