/*
 * Host stand-in: GuiTexturePackSlot, the scrolling list of texture packs, one 36-pixel row each
 * from y 32; mouseX and mouseY are where the mouse was at the last draw. A click on a row selects
 * that pack (elementClicked); drawSlot draws a row.
 */
package unnamed;

import java.util.List;

public class GuiTexturePackSlot extends aun
{
	protected final GuiTexturePacks parent;
	protected int mouseX;
	protected int mouseY;
	private int width;
	private int scrolled;

	public GuiTexturePackSlot(GuiTexturePacks parent)
	{
		this.parent = parent;
		this.width = parent.slotWidth;
	}

	/** The width of the rows and the ids of the scroll buttons (the wheel scrolls here). */
	public void setDimensions(int width, int scrollUpId, int scrollDownId)
	{
		this.width = width;
	}

	private List packs()
	{
		return this.parent.mc.C.getTexturePacks();
	}

	protected void elementClicked(int index, boolean doubleClick)
	{
		if (this.parent.mc.C.setTexturePack((bem)this.packs().get(index))) this.parent.mc.renderEngine.refreshTextures();
	}

	protected boolean isSelected(int index)
	{
		return this.packs().get(index) == this.parent.mc.C.e();
	}

	protected void drawSlot(int index, int x, int y, int height, Tessellator tessellator)
	{
		this.parent.drawString(this.parent.fontRenderer, ((bem)this.packs().get(index)).c(), x + 2, y + 1, 0xFFFFFF);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		int left = (this.parent.width - this.width) / 2;
		int count = this.packs().size();

		for (int index = 0; index < count; index++)
		{
			int top = 32 + index * 36 - this.scrolled;
			if (this.isSelected(index)) this.parent.a(left, top - 2, left + this.width, top + 34, 0xFF808080);
			this.drawSlot(index, left + 2, top, 32, Tessellator.instance);
		}
	}

	public void click(int x, int y, int button)
	{
		int index = (y - 30 + this.scrolled) / 36;
		int left = (this.parent.width - this.width) / 2;
		if (button == 0 && y >= 30 && x >= left && x < left + this.width && index < this.packs().size()) this.elementClicked(index, false);
	}

	public void scroll(int wheel)
	{
		this.scrolled = Math.max(0, this.scrolled - wheel / 4);
	}
}
