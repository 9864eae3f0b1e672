/*
 * VoxelPlayer's settings, kept in mods/VoxelMods/voxelplayer.properties beside the ranks file.
 */
package com.evterex.voxelplayer;

import com.evterex.common.SettingsFile;

import net.minecraft.client.Minecraft;

/**
 * Hands SettingsFile a title and each key's default as alternating key and value strings: hiding
 * names and distance off, rank colours and bubbles on, range 64, bubble life 8, both scales 1.0.
 */
public class VoxelPlayerConfig extends SettingsFile
{
	public VoxelPlayerConfig(Minecraft minecraft)
	{
		super("mods/VoxelMods/voxelplayer.properties", "VoxelPlayer settings", "hideNames", "false", "showDistance", "false",
			"nameVisibilityRange", "64", "colorNamesByRank", "true", "displayBubbles", "true", "bubbleLife", "8", "nameScale", "1.0",
			"bubbleScale", "1.0");
	}
}
