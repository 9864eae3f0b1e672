/*
 * TODO: the Macros mod's start.
 */
package net.solvato.macros;

import com.mumfrey.liteloader.Tickable;

import net.minecraft.client.Minecraft;

import unnamed.ays;
import unnamed.ur;

public class LiteModMacros implements Tickable
{
	public String getName()
	{
		return "Macros";
	}

	public String getVersion()
	{
		return "0.9";
	}

	public void init()
	{
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
	}

	public void onItemPickup(ays player, ur stack)
	{
	}
}
