/*
 * One mod the loader loaded, as the mod information list shows it.
 */
package com.pridadex.mainmenu.modinfo;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;

import java.util.ArrayList;

public class ModInterface
{
	private final LiteMod mod;

	public ModInterface(LiteMod mod)
	{
		this.mod = mod;
	}

	/** One for each mod the loader loaded, in loading order. */
	public static ArrayList GetLoadedMods()
	{
		ArrayList mods = new ArrayList();

		for (Object mod : LiteLoader.getInstance().getLoadedMods())
		{
			mods.add(new ModInterface((LiteMod)mod));
		}

		return mods;
	}

	public String getModName()
	{
		return this.mod.getName();
	}

	public String getVersion()
	{
		return this.mod.getVersion();
	}
}
