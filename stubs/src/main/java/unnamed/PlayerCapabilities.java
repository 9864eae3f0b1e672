/*
 * Host stand-in: PlayerCapabilities: b creative, c flying, d allowed to fly.
 */
package unnamed;

public class PlayerCapabilities
{
	public boolean b;
	public boolean c;
	public boolean d;
}
