/*
 * Host stand-in: GuiTexturePacks. Its slot list is the private field a; a click there selects a
 * pack, a scroll of the wheel scrolls it.
 */
package unnamed;

import org.lwjgl.input.Mouse;

public class bep extends GuiTexturePacks
{
	/** guiTexturePackSlot */
	private aun a;

	public bep(aul parent)
	{
		super(parent);
	}

	public void initGui()
	{
		this.controlList.add(new GuiButton(6, this.width / 2 - 100, this.height - 26, be.a().b("gui.done")));
		if (this.a == null) this.a = new GuiTexturePackSlot(this);
	}

	protected void a(atb button)
	{
		if (button.f == 6) this.mc.a(this.parent);
	}

	protected void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);
		((GuiTexturePackSlot)this.a).click(mouseX, mouseY, button);
	}

	public void d()
	{
		super.d();
		((GuiTexturePackSlot)this.a).scroll(Mouse.getEventDWheel());
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		((GuiTexturePackSlot)this.a).drawScreen(mouseX, mouseY, partialTicks);
		this.a(this.fontRenderer, be.a().b("texturePack.title"), this.width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
