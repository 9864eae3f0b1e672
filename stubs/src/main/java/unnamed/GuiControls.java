/*
 * Host stand-in: GuiControls, the game's controls screen: each binding and its key, and Done.
 */
package unnamed;

public class GuiControls extends GuiScreen
{
	/** The screen Done goes back to. */
	public final aul parent;
	private final ast settings;

	public GuiControls(aul parent, ast settings)
	{
		this.parent = parent;
		this.settings = settings;
	}

	public void initGui()
	{
		this.controlList.add(new GuiButton(200, this.width / 2 - 100, this.height - 30, be.a().b("gui.done")));
	}

	protected void a(atb button)
	{
		this.mc.a(this.parent);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, be.a().b("controls.title"), this.width / 2, 10, 0xFFFFFF);

		for (int n = 0; n < this.settings.S.length; n++)
		{
			this.b(this.fontRenderer, this.settings.a(n) + ": " + this.settings.b(n), this.width / 2 - 100, 30 + 10 * n, 0xFFFFFF);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
