/*
 * Host stand-in: LiteLoader's tick listener, called every game tick.
 */
package com.mumfrey.liteloader;

import net.minecraft.client.Minecraft;

public interface Tickable extends LiteMod
{
	public abstract void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock);
}
