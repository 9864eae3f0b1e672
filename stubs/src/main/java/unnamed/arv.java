/*
 * Host stand-in: KeyBinding: c() uses up one press, b() is called after codes change.
 */
package unnamed;

public class arv extends aqi
{
	public arv(String description, int keyCode)
	{
		super(description, keyCode);
	}

	/** isPressed: true once for each press since the last call. */
	public boolean c()
	{
		if (this.presses == 0) return false;
		this.presses--;
		return true;
	}

	/** resetKeyBindingArrayAndHash: bindings are looked up by code on every event, so nothing is kept. */
	public static void b()
	{
		releaseAll();
	}
}
