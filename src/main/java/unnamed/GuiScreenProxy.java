/*
 * Static helpers that reach GuiScreen's protected input methods and size fields from this package,
 * and temporarily replace the static GuiContainer.itemRenderer.
 */
package unnamed;

public abstract class GuiScreenProxy
{
	public static void callMouseClicked(GuiScreen proxy, int par1, int par2, int par3)
	{
		proxy.mouseClicked(par1, par2, par3);
	}
	
	public static void callMouseMovedOrUp(GuiScreen proxy, int par1, int par2, int par3)
	{
		proxy.mouseMovedOrUp(par1, par2, par3);
	}
	
	public static void callKeyTyped(GuiScreen proxy, char par1, int par2)
	{
		proxy.keyTyped(par1, par2);
	}
	
	public static void setWidthAndHeight(GuiScreen proxy, int width, int height)
	{
		proxy.width = width;
		proxy.height = height;
	}
	
	/**
	 * Returns the previous renderer so the caller can put it back.
	 */
	public static ItemRenderer swapRenderer(ItemRenderer newRenderer)
	{
		ItemRenderer oldItemRenderer = GuiContainer.itemRenderer;
		
		GuiContainer.itemRenderer = newRenderer;
		
		return oldItemRenderer;
	}
	
	public static void drawScreen(GuiContainer proxy, int par1, int par2, float par3, ItemRenderer itemRenderer)
	{
		// The container draws with the given renderer, then the previous one is reinstated.
		ItemRenderer oldItemRenderer = GuiScreenProxy.swapRenderer(itemRenderer);
		proxy.drawScreen(par1, par2, par3);
		GuiScreenProxy.swapRenderer(oldItemRenderer);
	}
}
