/*
 * Host stand-in: MathHelper under an older release's names.
 */
package unnamed;

public class jv
{
	/** abs */
	public static float e(float value)
	{
		return value < 0 ? -value : value;
	}
}
