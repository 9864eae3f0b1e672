/*
 * Host stand-in: GuiContainerCreative, the creative inventory: the same slots, no slot lookup.
 */
package unnamed;

public class GuiContainerCreative extends avf
{
	public GuiContainerCreative(EntityPlayer player)
	{
		super(player);
	}
}
