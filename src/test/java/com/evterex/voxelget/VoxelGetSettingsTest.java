/*
 * VoxelGET's item catalogue and settings files: read at start, written back by SaveSettings.
 */
package com.evterex.voxelget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;

import org.junit.Test;

import unnamed.Host;

public class VoxelGetSettingsTest
{
	@Test
	public void readsFilesAtStartEnumeratesAndSavesBack() throws Exception
	{
		// Both files are written before Host.start, so the core reads them at start.
		Host.write("mods/VoxelMods/voxelget.properties", "enabled=1\nballoon=0\nalwaysShow=0\nshowItemIDs=0\nsortOrder=1\n"
			+ "cmdGive=/give {u} {i} {q}\ncmdClear=/clear\ncmdKit=/kit {k}\nkeepFilter=0\nfilterFromStart=1\n");
		// exclude is a comma list in which the unparsable x must be skipped without stopping 3
		// from being excluded; include 35.3 adds id 35 with damage 3.
		Host.write("mods/VoxelMods/voxelget.items.properties", "exclude=1,x,3\ninclude=35.3\n");
		Host.start();

		String items = "";
		// Each entry gets a leading space and the checks look for a trailing one too, so " 35:0 "
		// cannot match a longer damage such as 35:03.
		for (ItemStackInfo item : VoxelGetModCore.enumeratedItems) items += " " + item.GetID() + ":" + item.GetDamage();
		assertTrue(items, items.contains(" 2:0 ") && items.contains(" 35:0 ") && items.contains(" 35:3 "));
		assertFalse(items, items.contains(" 1:") || items.contains(" 3:") || items.contains(" 35:1 "));
		assertTrue(VoxelGetModCore.enabled && VoxelGetModCore.filterFromStart && !VoxelGetModCore.showItemIDs);
		assertEquals(1, VoxelGetModCore.sortOrder);
		assertEquals("/give {u} {i} {q}", VoxelGetModCore.cmdGive);

		// enabled is changed in memory just before saving, so the file must show the new 0 while
		// untouched values are written as they were read.
		VoxelGetModCore.enabled = false;
		VoxelGetModCore.SaveSettings();

		Properties settings = load("voxelget.properties");
		assertEquals("0", settings.getProperty("enabled"));
		assertEquals("1", settings.getProperty("sortOrder"));
		assertEquals("1", settings.getProperty("filterFromStart"));
		assertEquals("/give {u} {i} {q}", settings.getProperty("cmdGive"));
		Properties itemSettings = load("voxelget.items.properties");
		// The x survives in the saved exclude list, so the list is written back as text, not
		// rebuilt from parsed ids.
		assertEquals("1,x,3", itemSettings.getProperty("exclude"));
		assertEquals("35.3", itemSettings.getProperty("include"));

		// A key left out takes its default, and the keys after it are still read.
		Host.write("mods/VoxelMods/voxelget.properties", "enabled=1\nshowItemIDs=0\nfilterFromStart=1\n");
		// showBalloon must come out true because balloon is absent here, and filterFromStart, with
		// two keys missing before it, must still read as 1.
		VoxelGetModCore.LoadSettings();
		assertTrue(VoxelGetModCore.showBalloon && VoxelGetModCore.filterFromStart && !VoxelGetModCore.showItemIDs);
	}

	/**
	 * Loads a file from mods/VoxelMods under Host.dir as Properties, closing the reader
	 * afterwards.
	 */
	private static Properties load(String name) throws Exception
	{
		Properties properties = new Properties();
		FileReader reader = new FileReader(new File(Host.dir, "mods/VoxelMods/" + name));
		properties.load(reader);
		reader.close();
		return properties;
	}
}
