/*
 * Host stand-in: StringTranslate (the same instance as be.a()).
 */
package unnamed;

public class bn extends be
{
	public static bn a()
	{
		return (bn)be.a();
	}
}
