/*
 * Static helpers that reach GuiScreen's protected input methods and size fields from this package,
 * and temporarily replace the static GuiContainer.itemRenderer.
 */
package unnamed;

public abstract class GuiScreenProxy
{
	public static void callMouseClicked(GuiScreen proxy, int mouseX, int mouseY, int button)
	{
		proxy.mouseClicked(mouseX, mouseY, button);
	}
	
	public static void callMouseMovedOrUp(GuiScreen proxy, int mouseX, int mouseY, int button)
	{
		proxy.mouseMovedOrUp(mouseX, mouseY, button);
	}
	
	public static void callKeyTyped(GuiScreen proxy, char keyChar, int keyCode)
	{
		proxy.keyTyped(keyChar, keyCode);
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
	
	public static void drawScreen(GuiContainer proxy, int mouseX, int mouseY, float partialTick, ItemRenderer itemRenderer)
	{
		// The container draws with the given renderer, then the previous one is reinstated.
		ItemRenderer oldItemRenderer = GuiScreenProxy.swapRenderer(itemRenderer);
		proxy.drawScreen(mouseX, mouseY, partialTick);
		GuiScreenProxy.swapRenderer(oldItemRenderer);
	}
}
