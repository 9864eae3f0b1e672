/*
 * Host stand-in: MathHelper under its readable names.
 */
package unnamed;

public class MathHelper extends jv
{
	public static float sin(float angle)
	{
		return (float)Math.sin(angle);
	}

	public static float cos(float angle)
	{
		return (float)Math.cos(angle);
	}
}
