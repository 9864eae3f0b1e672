/*
 * Host stand-in: Material; h is water.
 */
package unnamed;

public class agi
{
	public static final agi h = new agi();
}
