/*
 * TODO: the texture pack manager.
 */
package com.evterex.texturepackutils.core;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.aum;
import unnamed.ayh;

public class TexturePackManager
{
	public TexturePackManager(File parentDirectory)
	{
	}

	public void Reset(Minecraft minecraft)
	{
	}

	public void Update(Minecraft minecraft)
	{
	}

	public void RenderOverlay(float partialTick, Minecraft minecraft, aum scaledResolution)
	{
	}

	public void ServerConnect(ayh netClientHandler)
	{
	}

	public void HandleWorldSwitch(Minecraft minecraft, boolean disconnect)
	{
	}

	public static String SpawnerType()
	{
		return "default";
	}

	public static String SpawnerEffect()
	{
		return "default";
	}

	public static float SpawnerSpeed()
	{
		return 1.0F;
	}

	public static float SpawnerOffset()
	{
		return 0.0F;
	}

	public static boolean IsNightTime()
	{
		return false;
	}

	public static boolean IsDayTime()
	{
		return false;
	}
}
