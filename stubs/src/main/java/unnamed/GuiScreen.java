/*
 * Host stand-in: GuiScreen under its readable names. Each obfuscated entry point the host calls
 * hands on to the readable method, whose default runs the obfuscated base, so a screen may override
 * either name; the readable fields are set together with the obfuscated ones.
 */
package unnamed;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends aul
{
	public Minecraft mc;
	public int width;
	public int height;
	public List controlList;
	public FontRenderer fontRenderer;

	public void a(Minecraft minecraft, int width, int height)
	{
		this.setWorldAndResolution(minecraft, width, height);
	}

	public void setWorldAndResolution(Minecraft minecraft, int width, int height)
	{
		this.mc = minecraft;
		this.fontRenderer = minecraft.fontRenderer;
		this.width = width;
		this.height = height;
		this.controlList = this.i;
		super.a(minecraft, width, height);
	}

	public void A_()
	{
		this.initGui();
	}

	public void initGui()
	{
		super.A_();
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		this.drawScreen(mouseX, mouseY, partialTicks);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		super.a(mouseX, mouseY, partialTicks);
	}

	protected void a(char keyChar, int keyCode)
	{
		this.keyTyped(keyChar, keyCode);
	}

	protected void keyTyped(char keyChar, int keyCode)
	{
		super.a(keyChar, keyCode);
	}

	protected void a(int mouseX, int mouseY, int button)
	{
		this.mouseClicked(mouseX, mouseY, button);
	}

	protected void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.a(mouseX, mouseY, button);
	}

	protected void b(int mouseX, int mouseY, int button)
	{
		this.mouseMovedOrUp(mouseX, mouseY, button);
	}

	protected void mouseMovedOrUp(int mouseX, int mouseY, int button)
	{
		super.b(mouseX, mouseY, button);
	}

	public void c()
	{
		this.updateScreen();
	}

	public void updateScreen()
	{
		super.c();
	}

	public void b()
	{
		this.onGuiClosed();
	}

	public void onGuiClosed()
	{
		super.b();
	}

	public void d()
	{
		// Code that set only the readable size (GuiScreenProxy) is honoured here.
		this.g = this.width;
		this.h = this.height;
		super.d();
	}
}
