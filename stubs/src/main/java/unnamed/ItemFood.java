/*
 * Host stand-in: ItemFood, an item that is eaten.
 */
package unnamed;

public class ItemFood extends tt
{
	public ItemFood(int id)
	{
		super(id);
	}
}
