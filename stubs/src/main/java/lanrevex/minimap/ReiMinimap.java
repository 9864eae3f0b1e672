/*
 * Stand-in for Rei's Minimap, a third-party mod no registry serves: the one instance counts the
 * in-game ticks it is given, where the real mod would draw its map.
 */
package lanrevex.minimap;

import net.minecraft.client.Minecraft;

public class ReiMinimap
{
	public static final String version = "v3.2_05";
	public static final ReiMinimap instance = new ReiMinimap();
	public int ticks;

	public void onTickInGame(float partialTicks, Minecraft minecraft)
	{
		this.ticks++;
	}
}
