/*
 * VoxelMenu's music and mute button, with the pack's files in place before the game starts.
 */
package com.pridadex.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import paulscode.sound.SoundSystem;

import unnamed.GuiMainMenu;
import unnamed.Host;

public class VoxelMenuMusicTest
{
	/** Opens the main menu until the mod's menu is not the rare nyan one, which plays only its own track. */
	static GuiMainMenuPridaDex menu() throws Exception
	{
		// The private nyan flag is read by reflection on each reopened menu.
		Field nyan = GuiMainMenuPridaDex.class.getDeclaredField("nyan");
		nyan.setAccessible(true);

		do
		{
			Host.mc.a(new GuiMainMenu());
			Host.tick();
		}
		while (nyan.getBoolean(Host.mc.r));

		return (GuiMainMenuPridaDex)Host.mc.r;
	}

	static String mute() throws Exception
	{
		Properties settings = new Properties();
		// Reads the Mute value the mute button writes to disk, the same value a reopened menu
		// reads back.
		settings.load(new FileReader(new File(Host.dir, "mods/VoxelModPack/VoxelMenu.properties")));
		return settings.getProperty("Mute");
	}

	static Object last(List played)
	{
		// Throws if nothing has been played yet.
		return played.get(played.size() - 1);
	}

	@Test
	public void muteIsSavedAndReadBackAndUnmutedMenuPlaysATrack() throws Exception
	{
		// Written before Host.start so the pack settings, with Music=theme, are in place when the
		// mod starts.
		File track = Host.write("mods/VoxelModPack/theme.ogg", "ogg");
		Host.write("mods/VoxelModPack/VoxelModPack.properties", "Text=Pack\nVersion=1.0\nMusic=theme\n");
		Host.start();
		SoundSystem sound = menu().getSoundSystem();
		Host.ticks(21);
		assertEquals(track, last(sound.played));
		assertTrue(sound.playing("streaming"));

		// Button 97 stops the stream and writes Mute=true.
		Host.clickButton(97);
		assertFalse(sound.playing("streaming"));
		assertEquals("true", mute());

		// A new menu reads Mute=true back: its button starts muted and 25 ticks start no track.
		menu();
		assertTrue(((GuiMuteButton)Host.button(97)).muted);
		int count = sound.played.size();
		Host.ticks(25);
		assertEquals(count, sound.played.size());

		// Unmuting plays the track at once and saves Mute=false.
		Host.clickButton(97);
		assertEquals(track, last(sound.played));
		assertEquals("false", mute());
	}
}
