/*
 * Host stand-in: GuiInventory, the player's own inventory.
 */
package unnamed;

public class avz extends avf
{
	public avz(EntityPlayer player)
	{
		super(player);
	}
}
