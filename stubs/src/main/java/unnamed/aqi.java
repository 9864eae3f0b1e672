/*
 * Host stand-in: KeyBinding under an older release's names: c the description key, d the key
 * code (mouse button n is n - 100), e whether it is held. The host's keyboard and mouse set e and
 * count presses for every binding created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aqi
{
	public static final List all = new ArrayList();

	public String c;
	public int d;
	public boolean e;
	protected int presses;

	public aqi(String description, int keyCode)
	{
		this.c = description;
		this.d = keyCode;
		all.add(this);
	}

	/** Called by the host for every key or mouse button event. */
	public static void onInput(int keyCode, boolean down)
	{
		for (Object binding : all)
		{
			aqi keyBinding = (aqi)binding;

			if (keyBinding.d == keyCode)
			{
				keyBinding.e = down;
				if (down) keyBinding.presses++;
			}
		}
	}

	/** Lets every binding go, as when a screen opens. */
	public static void releaseAll()
	{
		for (Object binding : all)
		{
			((aqi)binding).e = false;
		}
	}
}
