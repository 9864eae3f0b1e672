/*
 * VoxelFlight's start. When a world is entered it puts an EntityClientPlayerFlying in place of the
 * game's player (same world, session and connection, at the same place). Each tick it sets the
 * state that player reads: the fly key toggles flight, the jump and sneak keys move up and down, a
 * held movement key counts as input, the speed key is held, and the game's player controller now
 * and on the tick before. Speeds and switches are read from mods/VoxelMods/voxelflight.properties,
 * which is written back with the defaults for missing or unreadable values.
 */
package com.evterex.voxelflight;

import com.evterex.common.SettingsFile;
import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.util.ModUtilities;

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
    public static boolean sprintBoostEnabled;
    public static Object activePlayerController;
    public static Object previousPlayerController;
    public static float flySpeed;
    public static float flySpeedMod;
    public static float flySpeedVert;
    public static float flySpeedBoost;
    public static float runSpeedMod;
    public static float jumpSpeedMod;

    private static boolean flying;
    private static boolean noClip;
    private static boolean cinematic;
    private static boolean sprint;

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
        SettingsFile settings = new SettingsFile("mods/VoxelMods/voxelflight.properties", "VoxelFlight settings", "flySpeed", "1.0",
            "flySpeedMod", "4.0", "flySpeedVert", "1.0", "flySpeedBoost", "2.0", "runSpeedMod", "2.0", "jumpSpeedMod", "1.5",
            "sprintBoost", "true", "sprint", "true", "noClip", "false", "cinematic", "false");

        flySpeed = read(settings, "flySpeed");
        flySpeedMod = read(settings, "flySpeedMod");
        flySpeedVert = read(settings, "flySpeedVert");
        flySpeedBoost = read(settings, "flySpeedBoost");
        runSpeedMod = read(settings, "runSpeedMod");
        jumpSpeedMod = read(settings, "jumpSpeedMod");
        sprintBoostEnabled = isOn(settings, "sprintBoost");
        sprint = isOn(settings, "sprint");
        noClip = isOn(settings, "noClip");
        cinematic = isOn(settings, "cinematic");
    }

    /** A number from the settings (the default when it is missing or does not read), written back. */
    private static float read(SettingsFile settings, String key)
    {
        settings.setProperty(key, settings.getFloatProperty(key));
        return settings.getFloatProperty(key);
    }

    /** A switch from the settings (the default when it is missing or does not read), written back. */
    private static boolean isOn(SettingsFile settings, String key)
    {
        settings.setProperty(key, settings.getBoolProperty(key));
        return settings.getBoolProperty(key);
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
