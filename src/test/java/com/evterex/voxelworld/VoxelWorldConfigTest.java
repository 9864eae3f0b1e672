/*
 * VoxelWorld started with a settings file already in the game folder: its values are used, a value
 * that does not read gives the default, and a change saved later keeps the file's other values.
 */
package com.evterex.voxelworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.LiteModVoxelWorld;

public class VoxelWorldConfigTest
{
	@Test
	public void fileIsReadAtStartUnreadableValuesGiveDefaultsAndSavingKeepsTheRest() throws Exception
	{
		File file = Host.write("mods/VoxelMods/voxelworld.properties", "weatherKey=25\nfogRed=oops\nclearLava=maybe\n");
		Host.start();
		Host.singleplayer();
		Host.key(Keyboard.KEY_P);
		assertTrue(LiteModVoxelWorld.weatherEnabled);
		assertEquals(192 / 255.0F, LiteModVoxelWorld.fogRed, 0.0001F);
		assertTrue(LiteModVoxelWorld.clearLava);
		Host.key(Keyboard.KEY_F6);
		Host.clickButton(0);
		Properties saved = new Properties();
		saved.load(new FileInputStream(file));
		assertEquals("false", saved.getProperty("clearWater"));
		assertEquals("25", saved.getProperty("weatherKey"));
	}
}
