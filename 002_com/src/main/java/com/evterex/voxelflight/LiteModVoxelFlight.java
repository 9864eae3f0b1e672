/*
 * TODO: VoxelFlight's start.
 */
package com.evterex.voxelflight;

import com.mumfrey.liteloader.Tickable;

import net.minecraft.client.Minecraft;

public class LiteModVoxelFlight implements Tickable
{
	public static boolean upEnabled;
	public static boolean downEnabled;
	public static boolean isThereInput;
	public static boolean sprintBoostEnabled;
	public static Object activePlayerController;
	public static Object previousPlayerController;
	public static float flySpeed = 1.0F;
	public static float flySpeedMod = 4.0F;
	public static float flySpeedVert = 1.0F;
	public static float flySpeedBoost = 2.0F;
	public static float runSpeedMod = 2.0F;
	public static float jumpSpeedMod = 1.5F;

	public static boolean isFlying()
	{
		return false;
	}

	public static boolean isSpeeding()
	{
		return false;
	}

	public static boolean isNoClipEnabled()
	{
		return false;
	}

	public static void disallowNoClip()
	{
	}

	public static boolean isCinematicEnabled()
	{
		return false;
	}

	public static boolean canSprint()
	{
		return false;
	}

	public static void removeViewBobbing()
	{
	}

	public String getName()
	{
		return "VoxelFlight";
	}

	public String getVersion()
	{
		return "0.6";
	}

	public void init()
	{
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
	}
}
