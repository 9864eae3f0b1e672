/*
 * The start: the host loads every LiteMod class and runs ticks and frames in the menu and in a
 * world; in a world Rei's Minimap gets each in-game tick through its LiteMod.
 */
package net.minecraft.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mumfrey.liteloader.core.LiteLoader;

import java.util.ArrayList;
import java.util.List;

import lanrevex.minimap.ReiMinimap;

import org.junit.Test;

import unnamed.Host;

public class StartTest
{
	@Test
	public void loadsEveryModAndRunsInMenuAndWorld() throws Exception
	{
		Host.start();
		List<String> loaded = new ArrayList<String>();

		for (Object mod : LiteLoader.getInstance().getLoadedMods())
		{
			loaded.add(mod.getClass().getName());
		}

		String[] expected = { "alnerel.voxelsnipergui.LiteModVoxelSniperGUI", "com.evterex.hdskins.mod.LiteModHDSkinsClean",
			"com.evterex.voxelflight.LiteModVoxelFlight", "com.evterex.voxelget.LiteModVoxelGet", "com.evterex.voxelplayer.LiteModVoxelPlayer",
			"com.pridadex.mainmenu.LiteModVoxelMenu", "lanrevex.minimap.LiteModReisMinimap", "net.solvato.macros.LiteModMacros",
			"unnamed.LiteModVoxelGet", "unnamed.LiteModVoxelTexturePackUtils", "unnamed.LiteModVoxelWorld" };

		for (String name : expected)
		{
			assertTrue(name + " not loaded", loaded.contains(name));
		}

		Host.ticks(20);
		assertEquals(0, ReiMinimap.instance.ticks);
		Host.singleplayer();
		int before = ReiMinimap.instance.ticks;
		Host.ticks(20);
		assertEquals(20, ReiMinimap.instance.ticks - before);
	}
}
