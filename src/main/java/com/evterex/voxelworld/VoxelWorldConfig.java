/*
 * VoxelWorld's settings, kept in mods/VoxelMods/voxelworld.properties; brightnessKey, transKey,
 * weatherKey and fogKey are key codes.
 */
package com.evterex.voxelworld;

import com.evterex.common.SettingsFile;

import net.minecraft.client.Minecraft;

/**
 * Holds no fields or methods of its own: each setting and its default go to SettingsFile, and the
 * settings screen reads them back by key through the typed getters.
 */
public class VoxelWorldConfig extends SettingsFile {
    public VoxelWorldConfig(Minecraft minecraft) {
        // After the first two arguments come key and default pairs, all given as strings;
        // weatherType 0 is NONE on the settings screen, and the four key defaults are key codes
        // that Keyboard.getKeyName names.
        super("mods/VoxelMods/voxelworld.properties", "VoxelWorld settings", "lightValue", "0.5", "weatherType", "0", "fogRed", "192",
            "fogGreen", "216", "fogBlue", "255", "fogAlpha", "255", "clearWater", "true", "clearLava", "true", "renderVoidFog", "false",
            "renderFPBurn", "true", "brightnessKey", "65", "transKey", "66", "weatherKey", "68", "fogKey", "87");
    }
}
