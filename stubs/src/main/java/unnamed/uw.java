/*
 * Host stand-in: EnumAction, what using an item does; a is nothing. Every value is an EnumAction.
 */
package unnamed;

public class uw
{
	public static final uw a = new EnumAction();
}
