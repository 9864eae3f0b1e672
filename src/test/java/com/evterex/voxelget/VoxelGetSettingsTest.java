/*
 * VoxelGET's item catalogue and settings files: read at start, written back by SaveSettings.
 */
package com.evterex.voxelget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterex.voxelget.gui.GuiInventoryEx;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.sq;
import unnamed.tt;

public class VoxelGetSettingsTest
{
	@Test
	public void readsFilesAtStartEnumeratesAndSavesBack() throws Exception
	{
		// An item (id 400) whose icon follows its damage, so an included damage is not a duplicate.
		new tt(144)
		{
			public int b(int damage)
			{
				return damage;
			}
		}.b("paint").a(sq.a);
		Host.write("mods/VoxelMods/voxelget.properties", "enabled=1\nballoon=0\nalwaysShow=0\nshowItemIDs=0\nsortOrder=1\n"
			+ "cmdGive=/give {u} {i} {q}\ncmdClear=/clear\ncmdKit=/kit {k}\nkeepFilter=0\nfilterFromStart=1\n");
		Host.write("mods/VoxelMods/voxelget.items.properties", "exclude=1,x,3\ninclude=400.3\n");
		Host.start();

		String items = "";
		for (ItemStackInfo item : VoxelGetModCore.enumeratedItems) items += " " + item.GetID() + ":" + item.GetDamage();
		assertTrue(items, items.contains(" 2:0 ") && items.contains(" 400:0 ") && items.contains(" 400:3"));
		assertFalse(items, items.contains(" 1:") || items.contains(" 3:") || items.contains(" 400:1"));
		assertTrue(VoxelGetModCore.enabled && VoxelGetModCore.filterFromStart && !VoxelGetModCore.showItemIDs);
		assertEquals(1, VoxelGetModCore.sortOrder);
		assertEquals("/give {u} {i} {q}", VoxelGetModCore.cmdGive);

		// The panel opens at once (enabled); hiding it saves.
		Host.singleplayer();
		Host.key(Keyboard.KEY_E);
		Host.ticks(3);
		assertTrue(Host.mc.r instanceof GuiInventoryEx);
		Host.click(215, 10);
		assertFalse(VoxelGetModCore.enabled);

		Properties settings = load("voxelget.properties");
		assertEquals("0", settings.getProperty("enabled"));
		assertEquals("1", settings.getProperty("sortOrder"));
		assertEquals("1", settings.getProperty("filterFromStart"));
		assertEquals("/give {u} {i} {q}", settings.getProperty("cmdGive"));
		Properties itemSettings = load("voxelget.items.properties");
		assertEquals("1,x,3", itemSettings.getProperty("exclude"));
		assertEquals("400.3", itemSettings.getProperty("include"));
	}

	private static Properties load(String name) throws Exception
	{
		Properties properties = new Properties();
		FileReader reader = new FileReader(new File(Host.dir, "mods/VoxelMods/" + name));
		properties.load(reader);
		reader.close();
		return properties;
	}
}
