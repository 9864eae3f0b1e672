/*
 * Host stand-in: the language screen: a button for each language; one with no table of its own
 * here (de_DE) shows en_US's texts, as the game does for keys a table lacks.
 */
package unnamed;

public class GuiLanguage extends GuiScreen
{
	private static final String[] LANGUAGES = { "en_US", "de_DE" };
	private final aul parent;

	public GuiLanguage(aul parent)
	{
		this.parent = parent;
	}

	public void initGui()
	{
		for (int n = 0; n < LANGUAGES.length; n++)
		{
			this.controlList.add(new GuiButton(n, this.width / 2 - 100, 40 + 24 * n, LANGUAGES[n]));
		}

		this.controlList.add(new GuiButton(100, this.width / 2 - 100, this.height - 38, be.a().b("gui.done")));
	}

	protected void a(atb button)
	{
		if (button.f < LANGUAGES.length) be.a().setLanguage(LANGUAGES[button.f]);
		this.mc.a(this.parent);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, "Language: " + be.a().c(), this.width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
