/*
 * Host stand-in: GuiContainer, a 176 by 166 panel of slots holding the player's inventory: armour
 * slots 5 to 8, main slots 9 to 35 and the hotbar 36 to 44. Its items are drawn with the shared
 * itemRenderer; the private c(x, y) finds the slot under a point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's GuiContainer, which takes a Container and lays out that container's slots,
 * this stub always builds the player inventory's 40 slots (4 armour, 27 main, 9 hotbar) from an
 * EntityPlayer.
 */
public class GuiContainer extends GuiScreen
{
	public static ItemRenderer itemRenderer = new ItemRenderer();
	protected final EntityPlayer player;
	protected int xSize = 176;
	protected int ySize = 166;
	protected final List slots = new ArrayList();

	public GuiContainer(EntityPlayer player)
	{
		this.player = player;

		for (int n = 0; n < 4; n++)
		{
			this.slots.add(new Slot(5 + n, 8, 8 + n * 18));
		}

		for (int n = 0; n < 27; n++)
		{
			this.slots.add(new Slot(9 + n, 8 + n % 9 * 18, 84 + n / 9 * 18));
		}

		for (int n = 0; n < 9; n++)
		{
			this.slots.add(new Slot(36 + n, 8 + n * 18, 142));
		}
	}

	/** The stack a slot shows. */
	protected tv stackIn(sr slot)
	{
		qw inventory = this.player.inventory;
		return slot.g < 9 ? inventory.b[8 - slot.g] : slot.g < 36 ? inventory.a[slot.g] : inventory.a[slot.g - 36];
	}

	private Slot c(int x, int y)
	{
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;

		for (Object slot : this.slots)
		{
			Slot found = (Slot)slot;
			if (x >= left + found.x - 1 && x < left + found.x + 17 && y >= top + found.y - 1 && y < top + found.y + 17) return found;
		}

		return null;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		this.a(left, top, left + this.xSize, top + this.ySize, 0xFFC6C6C6);

		Slot hovered = this.c(mouseX, mouseY);

		for (Object slot : this.slots)
		{
			Slot shown = (Slot)slot;
			this.a(left + shown.x - 1, top + shown.y - 1, left + shown.x + 17, top + shown.y + 17, shown == hovered ? 0xFFFFFFFF : 0xFF8B8B8B);
			ItemStack stack = qw.readable(this.stackIn(shown));

			if (stack != null)
			{
				itemRenderer.a(this.fontRenderer, this.mc.o, stack, left + shown.x, top + shown.y);
				itemRenderer.c(this.fontRenderer, this.mc.o, stack, left + shown.x, top + shown.y);
			}
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	protected void keyTyped(char keyChar, int keyCode)
	{
		if (keyCode == this.mc.y.J.d) this.mc.a((aul)null);
		else super.keyTyped(keyChar, keyCode);
	}

	public boolean f()
	{
		return false;
	}
}
