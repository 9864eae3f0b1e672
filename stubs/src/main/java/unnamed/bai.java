/*
 * Host stand-in: BossStatus: c is the name of the boss whose bar the HUD shows, null for none.
 */
package unnamed;

public class bai
{
	public static String c;
}
