/*
 * Host stand-in: GuiIngameMenu, the game menu Escape opens: back to the game, options, leave.
 */
package unnamed;

/**
 * Unlike the game's menu, only the return (4), options (0) and leave (1) buttons exist; the
 * achievements, statistics and LAN buttons are absent.
 */
public class GuiIngameMenu extends GuiScreen
{
	public void initGui()
	{
		this.controlList.add(new GuiButton(4, this.width / 2 - 100, this.height / 4 + 24, be.a().b("menu.returnToGame")));
		this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96, be.a().b("menu.options")));
		this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120, be.a().b("menu.returnToMenu")));
	}

	protected void a(atb button)
	{
		if (button.f == 0) this.mc.a(new auf(this, this.mc.y));
		if (button.f == 1) this.mc.leaveWorld();
		if (button.f == 4) this.mc.a((aul)null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, be.a().b("menu.game"), this.width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
