/*
 * Host stand-in: GuiMainMenu under an older release's names. Its buttons: 1 Singleplayer (the
 * stand-in world), 2 Multiplayer (the server stand-in on this machine), 3 texture packs, 0
 * options, 4 quit, 5 language.
 */
package unnamed;

import java.io.IOException;

public class bcz extends asw
{
	public void A_()
	{
		be translate = be.a();
		int top = this.g / 4 + 48;
		this.h.add(new GuiButton(1, this.f / 2 - 100, top, translate.b("menu.singleplayer")));
		this.h.add(new GuiButton(2, this.f / 2 - 100, top + 24, translate.b("menu.multiplayer")));
		this.h.add(new GuiButton(3, this.f / 2 - 100, top + 48, translate.b("menu.mods")));
		this.h.add(new atd(0, this.f / 2 - 100, top + 84, translate.b("menu.options")));
		this.h.add(new atd(4, this.f / 2 + 2, top + 84, translate.b("menu.quit")));
		this.h.add(new atd(5, this.f / 2 - 100, top + 108, translate.b("options.language")));
	}

	protected void a(arl button)
	{
		if (button.f == 0) this.e.a(new auf(this, this.e.y));
		// Starts a world straight away, where the game opens its list of worlds.
		if (button.f == 1) this.e.startWorld();
		// Connects straight to this machine's server, where the game opens its server list.
		if (button.f == 2) this.e.a(new awu(this.e, "127.0.0.1", this.e.server.getPort()));
		if (button.f == 3) this.e.a(new bep(this));
		if (button.f == 4) this.e.shutdown();
		if (button.f == 5) this.e.a(new GuiLanguage(this));
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.k, "MINECRAFT", this.f / 2, 30, 0xFFFFFF);
		this.b(this.k, "Minecraft 1.4 (stand-in)", 2, this.g - 10, 0xFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}
}
