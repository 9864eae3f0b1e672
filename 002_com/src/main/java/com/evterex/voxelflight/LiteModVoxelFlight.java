/*
 * VoxelFlight's start. When a world is entered it puts an EntityClientPlayerFlying in place of the
 * game's player (same world, session and connection, at the same place). Each tick it sets the
 * state that player reads: the fly key toggles flight, the jump and sneak keys move up and down, a
 * held movement key counts as input, the speed key is held, and the game's player controller now
 * and on the tick before. Speeds and switches are read from mods/VoxelMods/voxelflight.properties,
 * which is written back with the defaults for missing or unreadable values.
 */
package com.evterex.voxelflight;

import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.util.ModUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.arv;
import unnamed.ast;
import unnamed.ays;

public class LiteModVoxelFlight implements Tickable
{
	public static arv flyKey = new arv("Toggle Flight", Keyboard.KEY_F);
	public static arv speedKey = new arv("Flight Speed", Keyboard.KEY_LCONTROL);

	public static boolean upEnabled;
	public static boolean downEnabled;
	public static boolean isThereInput;
	public static boolean sprintBoostEnabled = true;
	public static Object activePlayerController;
	public static Object previousPlayerController;
	public static float flySpeed = 1.0F;
	public static float flySpeedMod = 4.0F;
	public static float flySpeedVert = 1.0F;
	public static float flySpeedBoost = 2.0F;
	public static float runSpeedMod = 2.0F;
	public static float jumpSpeedMod = 1.5F;

	private static boolean flying;
	private static boolean noClip;
	private static boolean cinematic;
	private static boolean sprint = true;

	public static boolean isFlying()
	{
		return flying;
	}

	public static boolean isSpeeding()
	{
		return speedKey.e;
	}

	/** No-clip works only in flight. */
	public static boolean isNoClipEnabled()
	{
		return flying && noClip;
	}

	public static void disallowNoClip()
	{
		noClip = false;
	}

	public static boolean isCinematicEnabled()
	{
		return cinematic;
	}

	public static boolean canSprint()
	{
		return sprint;
	}

	public static void removeViewBobbing()
	{
		ays player = Minecraft.x().g;
		player.cameraYaw = player.prevCameraYaw = 0.0F;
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
		ModUtilities.registerKey(flyKey);
		ModUtilities.registerKey(speedKey);
		File file = new File(Minecraft.b(), "mods/VoxelMods/voxelflight.properties");
		Properties properties = new Properties();

		try (FileInputStream in = new FileInputStream(file))
		{
			properties.load(in);
		}
		catch (Exception ex)
		{
		}

		flySpeed = read(properties, "flySpeed", flySpeed);
		flySpeedMod = read(properties, "flySpeedMod", flySpeedMod);
		flySpeedVert = read(properties, "flySpeedVert", flySpeedVert);
		flySpeedBoost = read(properties, "flySpeedBoost", flySpeedBoost);
		runSpeedMod = read(properties, "runSpeedMod", runSpeedMod);
		jumpSpeedMod = read(properties, "jumpSpeedMod", jumpSpeedMod);
		sprintBoostEnabled = read(properties, "sprintBoost", sprintBoostEnabled);
		sprint = read(properties, "sprint", sprint);
		noClip = read(properties, "noClip", noClip);
		cinematic = read(properties, "cinematic", cinematic);

		file.getParentFile().mkdirs();

		try (FileOutputStream out = new FileOutputStream(file))
		{
			properties.store(out, "VoxelFlight settings");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/** A number from the settings, or the default when it is missing or does not read. */
	private static float read(Properties properties, String key, float value)
	{
		try
		{
			value = Float.parseFloat(properties.getProperty(key).trim());
		}
		catch (Exception ex)
		{
		}

		properties.setProperty(key, String.valueOf(value));
		return value;
	}

	/** A switch from the settings, or the default when it is missing. */
	private static boolean read(Properties properties, String key, boolean value)
	{
		value = Boolean.parseBoolean(properties.getProperty(key, String.valueOf(value)).trim());
		properties.setProperty(key, String.valueOf(value));
		return value;
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		if (!inGame || !clock) return;

		if (!(minecraft.g instanceof EntityClientPlayerFlying))
		{
			ays player = minecraft.g;
			EntityClientPlayerFlying flyingPlayer = new EntityClientPlayerFlying(minecraft, minecraft.e, minecraft.session, player.a);
			flyingPlayer.b(player.posX, player.posY, player.posZ, player.z, player.A);
			minecraft.e.a(player.k, flyingPlayer);
			minecraft.g = flyingPlayer;
		}

		while (flyKey.c())
		{
			flying = !flying;
		}

		ast settings = minecraft.y;
		upEnabled = settings.keyBindJump.e;
		downEnabled = settings.keyBindSneak.e;
		isThereInput = settings.keyBindForward.e || settings.keyBindBack.e || settings.keyBindLeft.e || settings.keyBindRight.e;
		previousPlayerController = activePlayerController;
		activePlayerController = minecraft.playerController;
	}
}
