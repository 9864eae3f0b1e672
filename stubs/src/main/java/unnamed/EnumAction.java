/*
 * Host stand-in: EnumAction under its readable names; block is raising a sword to block.
 */
package unnamed;

public class EnumAction extends uw
{
	public static final EnumAction block = new EnumAction();
}
