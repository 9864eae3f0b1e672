/*
 * Host stand-in: GuiInventory under its readable name; E opens it.
 */
package unnamed;

public class GuiInventory extends avz
{
	public GuiInventory(EntityPlayer player)
	{
		super(player);
	}
}
