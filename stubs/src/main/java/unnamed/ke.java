/*
 * Host stand-in: MathHelper: a sine, b cosine, c square root.
 */
package unnamed;

public class ke extends MathHelper
{
	public static float a(float angle)
	{
		return sin(angle);
	}

	public static float b(float angle)
	{
		return cos(angle);
	}

	public static float c(float value)
	{
		return (float)Math.sqrt(value);
	}
}
