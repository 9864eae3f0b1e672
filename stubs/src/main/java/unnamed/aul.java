/*
 * Host stand-in: GuiScreen, the base of every screen. The host calls a(Minecraft,int,int) when the
 * screen opens, a(int,int,float) each frame, c() each tick, d() for each mouse event,
 * handleKeyboardInput() for each key event and b() when the screen closes. The button list i is
 * drawn and clicked here; a click calls a(atb).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class aul extends Gui
{
	public Minecraft f;
	public int g;
	public int h;
	protected List i = new ArrayList();
	public atq l;
	/** The button pressed last, until the mouse button is released (selectedButton). */
	private atb a;

	public void a(Minecraft minecraft, int width, int height)
	{
		this.f = minecraft;
		this.l = minecraft.p;
		this.g = width;
		this.h = height;
		this.i.clear();
		this.A_();
	}

	public void A_()
	{
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object button : new ArrayList(this.i))
		{
			((arl)button).a(this.f, mouseX, mouseY);
		}
	}

	protected void a(char keyChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			this.f.a((aul)null);
		}
	}

	protected void a(int mouseX, int mouseY, int button)
	{
		if (button != 0) return;

		for (Object control : new ArrayList(this.i))
		{
			atb guiButton = (atb)control;

			if (guiButton.c(this.f, mouseX, mouseY))
			{
				this.a = guiButton;
				this.f.A.playSoundFX("random.click", 1.0F, 1.0F);
				this.a(guiButton);
			}
		}
	}

	protected void b(int mouseX, int mouseY, int button)
	{
		if (this.a != null && button == 0)
		{
			this.a.a(mouseX, mouseY);
			this.a = null;
		}
	}

	protected void a(atb button)
	{
	}

	/** handleMouseInput */
	public void d()
	{
		int x = Mouse.getEventX() * this.g / this.f.c;
		int y = this.h - Mouse.getEventY() * this.h / this.f.d - 1;

		if (Mouse.getEventButtonState())
		{
			this.a(x, y, Mouse.getEventButton());
		}
		else
		{
			this.b(x, y, Mouse.getEventButton());
		}
	}

	public void handleKeyboardInput()
	{
		if (Keyboard.getEventKeyState())
		{
			this.a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}

	public void c()
	{
	}

	public void b()
	{
	}

	/** doesGuiPauseGame */
	public boolean f()
	{
		return true;
	}

	/** confirmClicked */
	public void a(boolean result, int id)
	{
	}

	/** drawDefaultBackground */
	public void e()
	{
		this.a(0, 0, this.g, this.h, 0xC0101010, 0xD0101010);
	}
}
