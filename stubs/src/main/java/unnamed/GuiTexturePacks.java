/*
 * Host stand-in: GuiTexturePacks, the list of texture packs (its slot list is the private field of
 * bep) and Done. slotWidth is the list's width.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiTexturePacks extends GuiScreen
{
	protected final aul parent;
	public int slotWidth = 320;

	public GuiTexturePacks(aul parent)
	{
		this.parent = parent;
	}

	public static Minecraft getMinecraft(GuiTexturePacks screen)
	{
		return screen.mc;
	}

	public static FontRenderer getFontRenderer(GuiTexturePacks screen)
	{
		return screen.fontRenderer;
	}
}
