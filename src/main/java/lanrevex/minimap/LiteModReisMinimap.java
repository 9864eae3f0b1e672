/*
 * Registers the minimap with LiteLoader as a tickable mod and passes each in-game tick to the
 * shared ReiMinimap instance.
 */
package lanrevex.minimap;

import com.mumfrey.liteloader.Tickable;

import net.minecraft.client.Minecraft;

public class LiteModReisMinimap implements Tickable {

	@Override
	public String getName() {
		return "Rei's Minimap";
	}

	@Override
	public String getVersion() {
		return ReiMinimap.version;
	}

	@Override
	public void init() {
	}
	
	@Override
	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock) {
		// Ticks that arrive outside a world are dropped.
		if(inGame)
		{
			ReiMinimap.instance.onTickInGame(partialTicks, minecraft);
		}
	}

}
