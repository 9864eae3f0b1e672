/*
 * VoxelWorld from the mod's start in a single-player world: the fullbright fade of the light table,
 * the Xray, weather and fog keys, the settings screen on F6 and its block entries. Keys are real presses.
 */
package com.evterex.voxelworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mumfrey.liteloader.core.LiteLoader;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Block;
import unnamed.Host;
import unnamed.LiteModVoxelWorld;
import unnamed.tt;

public class VoxelWorldTest
{
	/**
	 * Found among LiteLoader's loaded mods in start; if none is a LiteModVoxelWorld it stays null
	 * and every key(...) call throws.
	 */
	static LiteModVoxelWorld mod;
	static final Host.Font font = new Host.Font();
	/**
	 * Aliases font.drawn, so hudShows can clear it, run one tick and search what that tick added.
	 */
	static final List<String> hud = font.drawn;
	/**
	 * Baseline every brightness assertion compares against, taken once before any test runs.
	 */
	static float[] table;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start();
		Host.singleplayer();
		for (Object loaded : LiteLoader.getInstance().getLoadedMods())
			if (loaded instanceof LiteModVoxelWorld) mod = (LiteModVoxelWorld)loaded;
		Host.mc.p = font;
		// Cloned because the brightness test reads Host.mc.e.v.g itself and expects it to change
		// in place; a shared reference would move with it.
		table = Host.mc.e.v.g.clone();
	}

	@After
	public void closeScreen()
	{
		// Runs after every test so that state one test leaves non-null does not meet the next
		// test's key presses and clicks; JUnit gives no test order to rely on.
		if (Host.mc.r != null) Host.mc.a(null);
	}

	/** Whether the next tick's HUD shows a label followed by a value. */
	static boolean hudShows(String label, String value)
	{
		hud.clear();
		Host.tick();
		// Label and value must be adjacent entries in that order, e.g. "FullBright: " then "ON";
		// the two drawn as one string do not match.
		return Collections.indexOfSubList(hud, Arrays.asList(label, value)) >= 0;
	}

	static int key(String name)
	{
		// Tests press the key the config currently holds, so they keep working after the F6 test
		// rebinds fogKey to O.
		return mod.config.getIntProperty(name);
	}

	@Test
	public void brightnessKeyFadesTheLightTableUpAndLightValueZeroRestoresIt() throws Exception
	{
		float[] light = Host.mc.e.v.g;
		Host.key(key("brightnessKey"));
		Host.ticks(10);
		// After 10 ticks the entry has risen by 0.25 and after 21 by 0.5, which fits a rise of
		// 0.025 per tick.
		assertEquals(table[4] + 0.25F, light[4], 0.001F);
		assertTrue(hudShows("FullBright: ", "ON"));
		Host.ticks(11);
		for (int i = 0; i < 16; i++) assertEquals(table[i] + 0.5F, light[i], 0.001F);
		// Setting lightValue to 0 restores every entry exactly (delta 0) within a single tick.
		mod.config.setProperty("lightValue", 0);
		Host.tick();
		for (int i = 0; i < 16; i++) assertEquals(table[i], light[i], 0.0F);
	}

	@Test
	public void xrayWeatherAndFogKeysSwitchOnEachReleaseAndTheHudAndColoursFollowTheConfig() throws Exception
	{
		Host.key(key("transKey"));
		Host.key(key("weatherKey"));
		Host.key(key("fogKey"));
		assertTrue(LiteModVoxelWorld.transEnabled && LiteModVoxelWorld.weatherEnabled && LiteModVoxelWorld.fogEnabled);
		assertTrue(hudShows("Block Xray: ", "ON"));
		// weatherType 2 shows SNOW and sets weatherSnow, while 1 shows RAIN and clears it;
		// fogGreen 102 is stored as 102/255 = 0.4.
		mod.config.setProperty("weatherType", 2);
		mod.config.setProperty("fogGreen", 102);
		assertTrue(hudShows("Force Weather: ", "SNOW") && hudShows("Force Fog: ", "ON"));
		assertTrue(LiteModVoxelWorld.weatherSnow);
		assertEquals(0.4F, LiteModVoxelWorld.fogGreen, 0.0001F);
		mod.config.setProperty("weatherType", 1);
		assertTrue(hudShows("Force Weather: ", "RAIN"));
		assertFalse(LiteModVoxelWorld.weatherSnow);
		// A second press of each key turns it off, and the weather label is then not drawn at all.
		Host.key(key("transKey"));
		Host.key(key("weatherKey"));
		Host.key(key("fogKey"));
		assertFalse(LiteModVoxelWorld.transEnabled || LiteModVoxelWorld.weatherEnabled || LiteModVoxelWorld.fogEnabled);
		assertFalse(hudShows("Force Fog: ", "ON") || hud.contains("Force Weather: "));
	}

	@Test
	public void f6ScreenSavesValuesAndKeysThatTakeEffectOnTheNextTick() throws Exception
	{
		Host.key(Keyboard.KEY_F6);
		assertTrue(Host.mc.r instanceof VoxelWorldGUI);
		Host.clickButton(1);
		Host.click(50, 54);
		for (int i = 0; i < 4; i++) Host.type('\b', Keyboard.KEY_BACK);
		Host.type("51");
		// Button 13 takes the next key press, here O, as the new fogKey, which is saved as its key
		// code.
		Host.clickButton(13);
		Host.key(Keyboard.KEY_O);
		Properties saved = new Properties();
		// The saved file is read before any tick; the static fields are checked only after the
		// next tick.
		saved.load(new FileInputStream(new File(Host.dir, "mods/VoxelMods/voxelworld.properties")));
		assertEquals("false", saved.getProperty("clearLava"));
		assertEquals("51", saved.getProperty("fogRed"));
		assertEquals(String.valueOf(Keyboard.KEY_O), saved.getProperty("fogKey"));
		Host.tick();
		assertFalse(LiteModVoxelWorld.clearLava);
		assertTrue(LiteModVoxelWorld.clearWater);
		// fogRed 51 becomes 51/255 = 0.2; clearWater, which was not touched, stays true.
		assertEquals(0.2F, LiteModVoxelWorld.fogRed, 0.0001F);
		Host.key(Keyboard.KEY_ESCAPE);
		assertNull(Host.mc.r);
		// Once fog is rebound, F11 no longer switches it and O does; the last press turns fog off
		// again for later tests.
		Host.key(Keyboard.KEY_F11);
		assertFalse(LiteModVoxelWorld.fogEnabled);
		Host.key(Keyboard.KEY_O);
		assertTrue(LiteModVoxelWorld.fogEnabled);
		Host.key(Keyboard.KEY_O);
	}

	@Test
	public void blockListHoldsEachBlockAndIconOnceAndTheScreenSetsAndRemovesEntries() throws Exception
	{
		List<Integer> ids = new ArrayList<Integer>(), expected = new ArrayList<Integer>();
		for (Object info : LiteModVoxelWorld.enumeratedBlocks) ids.add(((VWBlockInfo)info).getBlockID());
		// A block with subtypes (wool, leaves) has an icon for each of its 16 damage values.
		for (int id = 0; id < 256; id++)
			for (int j = 0; Block.blocksList[id] != null && j < (tt.e[id].l() ? 16 : 1); j++) expected.add(id);
		// List equality also checks order: ids ascending, with each block's repeated entries
		// adjacent.
		assertEquals(expected, ids);
		Host.key(Keyboard.KEY_F6);
		Host.click(150, 164);
		for (int i = 0; i < 4; i++) Host.type('\b', Keyboard.KEY_BACK);
		Host.type("0.3");
		VWBlockInfo first = (VWBlockInfo)LiteModVoxelWorld.enumeratedBlocks.get(0);
		VWBlockInfo last = (VWBlockInfo)LiteModVoxelWorld.enumeratedBlocks.get(ids.size() - 1);
		// Clicks 8 pixels right of and below each entry's screen position, then button 22 sets it
		// to the typed value; the first entry ends with 0.3 and the last with 0.0.
		Host.click(first.getScreenX() + 8, first.getScreenY() + 8);
		Host.clickButton(22);
		Host.click(last.getScreenX() + 8, last.getScreenY() + 8);
		Host.clickButton(22);
		assertEquals(0.3F, LiteModVoxelWorld.blocks.get(first.getBlockID()));
		assertEquals(0.0F, LiteModVoxelWorld.blocks.get(last.getBlockID()));
		// Clicking an entry that already has a value removes it from blocks.
		Host.click(first.getScreenX() + 8, first.getScreenY() + 8);
		assertFalse(LiteModVoxelWorld.blocks.containsKey(first.getBlockID()));
		Host.clickButton(21);
		assertTrue(LiteModVoxelWorld.transEnabled);
		Host.key(Keyboard.KEY_ESCAPE);
	}
}
