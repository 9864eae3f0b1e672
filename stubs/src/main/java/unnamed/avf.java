/*
 * Host stand-in: GuiContainer.
 */
package unnamed;

public class avf extends GuiContainer
{
	public avf(EntityPlayer player)
	{
		super(player);
	}
}
