/*
 * Host stand-in: LiteLoader's listener called once every mod has been initialised.
 */
package com.mumfrey.liteloader;

import com.mumfrey.liteloader.core.LiteLoader;

import net.minecraft.client.Minecraft;

public interface InitCompleteListener extends Tickable
{
	public abstract void onInitCompleted(Minecraft minecraft, LiteLoader loader);
}
