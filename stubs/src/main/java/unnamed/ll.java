/*
 * Host stand-in: Potion: e haste, f mining fatigue, k blindness.
 */
package unnamed;

public class ll
{
	public static final ll e = new ll();
	public static final ll f = new ll();
	public static final ll k = new ll();
}
