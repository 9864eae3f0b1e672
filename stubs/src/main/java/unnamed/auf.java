/*
 * Host stand-in: GuiOptions, the options screen: Controls and Done.
 */
package unnamed;

public class auf extends GuiScreen
{
	private final aul parent;
	private final ast settings;

	public auf(aul parent, ast settings)
	{
		this.parent = parent;
		this.settings = settings;
	}

	public void initGui()
	{
		// Only two buttons, unlike the game's options screen, which also offers video settings.
		this.controlList.add(new GuiButton(100, this.width / 2 - 100, this.height / 6 + 96, be.a().b("options.controls")));
		this.controlList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, be.a().b("gui.done")));
	}

	protected void a(atb button)
	{
		if (button.f == 100) this.mc.a(new GuiControls(this, this.settings));
		if (button.f == 200) this.mc.a(this.parent);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, be.a().b("options.title"), this.width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
