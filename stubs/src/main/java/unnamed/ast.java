/*
 * Host stand-in: GameSettings: the key bindings S (J opens the inventory), the music volume a and
 * whether the HUD is hidden. Settings live in memory only.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class ast extends ard
{
	public float a = 1.0F;
	public boolean hideGUI;
	public arv keyBindForward = new arv("key.forward", Keyboard.KEY_W);
	public arv keyBindLeft = new arv("key.left", Keyboard.KEY_A);
	public arv keyBindBack = new arv("key.back", Keyboard.KEY_S);
	public arv keyBindRight = new arv("key.right", Keyboard.KEY_D);
	public arv keyBindJump = new arv("key.jump", Keyboard.KEY_SPACE);
	public arv keyBindSneak = new arv("key.sneak", Keyboard.KEY_LSHIFT);
	public arv J = new arv("key.inventory", Keyboard.KEY_E);
	public arv keyBindChat = new arv("key.chat", Keyboard.KEY_T);
	public aqi[] S = { keyBindForward, keyBindLeft, keyBindBack, keyBindRight, keyBindJump, keyBindSneak, J, keyBindChat };

	/** The translated description of binding n. */
	public String a(int n)
	{
		return be.a().b(this.S[n].c);
	}

	/** The name of binding n's key or mouse button. */
	public String b(int n)
	{
		int code = this.S[n].d;
		return code < 0 ? "Button " + (code + 101) : Keyboard.getKeyName(code);
	}

	/** setKeyBinding */
	public void a(int n, int keyCode)
	{
		this.S[n].d = keyCode;
	}

	/** Adds a binding to the list, as a mod's key. */
	public void add(aqi binding)
	{
		for (aqi known : this.S)
		{
			if (known == binding) return;
		}

		aqi[] bindings = new aqi[this.S.length + 1];
		System.arraycopy(this.S, 0, bindings, 0, this.S.length);
		bindings[this.S.length] = binding;
		this.S = bindings;
	}
}
