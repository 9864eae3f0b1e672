/*
 * Holds the mod's settings and its item catalogue as static state shared with the GUI classes.
 * Construction fills the default property tables, loads two properties files under mods/VoxelMods,
 * and then builds enumeratedItems from the item registry. SaveSettings writes both files back,
 * storing booleans as "1" or "0". OnTickInGUI swaps standard inventory screens for GuiInventoryEx.
 */
package com.evterex.voxelget;

import com.evterex.common.AbstractionLayer;
import com.evterex.voxelget.gui.GuiInventoryEx;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

import unnamed.GuiContainerCreative;
import unnamed.GuiInventory;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.aul;

public class VoxelGetModCore
{
	// Version info
	public static String CopyrightInfo = "Copyright (C) 2011-12 Sam Placeholder";
	
	// Data
	public static ArrayList<ItemStackInfo> enumeratedItems = new ArrayList<ItemStackInfo>();
	
	// Settings
	public static boolean showBalloon = true;
	public static boolean enabled = false;
	public static boolean alwaysShow = false;
	public static boolean showItemIDs = true;
	public static boolean keepFilter = false;
	public static boolean filterFromStart = false;
	public static int sortOrder = 0;
	public static String cmdGive = "/i {i}:{d} {q}";
	public static String cmdClear = "/ci";
	public static String cmdKit = "/kit {k}";
	private static Properties defaults = new Properties();
	private static Properties itemsDefaults = new Properties();
	private static ArrayList<Integer> excludeIds = new ArrayList<Integer>();
	private static ArrayList<String> includeIds = new ArrayList<String>();
	private static String excludeIdsList;
	private static String includeIdsList;
	/**
	 * Set and cleared by LiteModVoxelGet's network handlers, not by the settings files.
	 */
	public static boolean deleteEnabled = false;
	
	public VoxelGetModCore()
	{
		defaults.put("enabled", "0");
		defaults.put("balloon", "1");
		defaults.put("alwaysShow", "0");
		defaults.put("showItemIDs", "1");
		defaults.put("sortOrder", "0");
		defaults.put("cmdGive", "/i {i}:{d} {q}");
		defaults.put("cmdClear", "/ci");
		defaults.put("cmdKit", "/kit {k}");
		defaults.put("keepFilter", "0");
		defaults.put("filterFromStart", "0");

		itemsDefaults.put("exclude", "26,55,63,64,68,71,83,93,94,95,118");
		itemsDefaults.put("include", "18.2,80.0");
		
		// Order matters: EnumerateItems filters with excludeIds and includeIds, and only
		// LoadSettings fills them.
		VoxelGetModCore.LoadSettings();
		this.EnumerateItems();
	}
	
	public static String Version()
	{
		return "0.7.5";
	}

	public static void LoadSettings()
	{
		Properties settings = new Properties(defaults);
		// Resets fields to built-in values first. A missing or unreadable file, or an exception
		// partway through the reads below, then leaves these fallbacks in place for anything not
		// yet assigned.
		enabled = alwaysShow = false;
		showItemIDs = true;
		sortOrder = 0;
		cmdGive = "/i {i}:{d} {q}";
		cmdClear = "/ci";
		cmdKit = "/kit {k}";
		
		try
		{
			FileReader reader = new FileReader(new File(com.evterex.common.AbstractionLayer.GetMinecraftDir(), "/mods/VoxelMods/voxelget.properties"));
			settings.load(reader);
			reader.close();
			// Only the exact string "1" counts as true; "true" or "yes" read as false.
			enabled = settings.getProperty("enabled").equals("1");
			showBalloon = settings.getProperty("balloon").equals("1");
			alwaysShow = settings.getProperty("alwaysShow").equals("1");
			showItemIDs = settings.getProperty("showItemIDs").equals("1");
			cmdGive = settings.getProperty("cmdGive");
			cmdClear = settings.getProperty("cmdClear");
			cmdKit = settings.getProperty("cmdKit");
			keepFilter = settings.getProperty("keepFilter").equals("1");
			filterFromStart = settings.getProperty("filterFromStart").equals("1");
			
			try
			{
				// A non-numeric sortOrder keeps the 0 set above.
				sortOrder = Integer.parseInt(settings.getProperty("sortOrder"));
			}
			catch (NumberFormatException ex) {}
		}
		catch (Exception e) { }
		
		Properties items = new Properties(itemsDefaults);
		
		includeIdsList = itemsDefaults.getProperty("include");
		excludeIdsList = itemsDefaults.getProperty("exclude");
		
		try
		{
			FileReader reader = new FileReader(new File(com.evterex.common.AbstractionLayer.GetMinecraftDir(), "/mods/VoxelMods/voxelget.items.properties"));
			items.load(reader);
			reader.close();
			includeIdsList = items.getProperty("include");
			excludeIdsList = items.getProperty("exclude");
		}
		catch (Exception e) { }
		
		try
		{
			// Each comma-separated token must parse as an int, and tokens that fail are dropped,
			// including " 55" with a leading space. For "26,x,55" the list becomes 26 and 55.
			String[] excludes = excludeIdsList.split(",");
			excludeIds.clear();
			
			for (String token : excludes)
			{
				try
				{
					int id = Integer.parseInt(token);
					excludeIds.add(id);
				}
				catch (NumberFormatException ex) {}
			}
			
			String[] includes = includeIdsList.split(",");
			includeIds.clear();
			
			for (String token : includes)
			{
				// An include entry must be digits, a dot, then digits, and the pattern must match
				// the whole token. "18.2" is kept, while "18" and "18:2" are dropped.
				// EnumerateItems compares these entries against id + "." + damage.
				if (Pattern.matches("(\\d+)\\.(\\d+)", token))
				{
					includeIds.add(token);
				}
			}
		}
		catch (Exception e) { }
	}
	
	public static void SaveSettings()
	{
		// Every key is put explicitly, because store writes only the table's own entries and never
		// its defaults.
		Properties settings = new Properties(defaults);
		
		settings.put("enabled", VoxelGetModCore.enabled ? "1" : "0");
		settings.put("balloon", VoxelGetModCore.showBalloon ? "1" : "0");
		settings.put("alwaysShow", VoxelGetModCore.alwaysShow ? "1" : "0");
		settings.put("showItemIDs", VoxelGetModCore.showItemIDs ? "1" : "0");
		settings.put("sortOrder", "" + sortOrder);
		settings.put("cmdGive", cmdGive);
		settings.put("cmdClear", cmdClear);
		settings.put("cmdKit", cmdKit);
		settings.put("keepFilter", keepFilter ? "1" : "0");
		settings.put("filterFromStart", filterFromStart ? "1" : "0");
		
		try
		{
			FileWriter writer = new FileWriter(new File(com.evterex.common.AbstractionLayer.GetMinecraftDir(), "/mods/VoxelMods/voxelget.properties"));
			settings.store(writer, "");
			writer.close();
		}
		catch (IOException ex) { }
		
		Properties items = new Properties(itemsDefaults);
		// Writes back the raw strings last read or defaulted, not the parsed lists, so tokens
		// dropped during parsing are kept across a save.
		items.put("include", includeIdsList);
		items.put("exclude", excludeIdsList);
		
		try
		{
			String comment = "\nThis file contains item overrides for VoxelGET.\n\n";
			comment += "Excludes prevent items from appearing in the list and\nshould be item id's separated by commas\n\n";
			comment += "Includes should specify an item id and damage value\n#separated by a dot, with multiple entries separated by\ncommas. eg. 80.1,40.2,126.3\n";
			FileWriter writer = new FileWriter(new File(com.evterex.common.AbstractionLayer.GetMinecraftDir(), "/mods/VoxelMods/voxelget.items.properties"));
			items.store(writer, comment);
			writer.close();
		}
		catch (IOException ex) { }
	}
	
	private void EnumerateItems()
	{
		enumeratedItems.clear();
		String texture = "/terrain.png";
		
		for (int itemNumber = 0; itemNumber < Item.itemList.length; itemNumber++)
		{
			// Registry slots below 256 take icons from the terrain sheet. The switch at 256 makes
			// every later slot use the item sheet.
			if (itemNumber == 256) texture = "/gui/items.png";
			// Skips empty slots, items with no creative tab and ids in the exclude list.
			if (Item.itemList[itemNumber] == null || Item.itemList[itemNumber].getCreativeTab() == null || excludeIds.contains(itemNumber))
				continue;

			Item currentItem = Item.itemList[itemNumber];
			int iconIndex = currentItem.getIconFromDamage(0);
			List subItems = new ArrayList();
			// Each variant the item reports for its creative tab becomes an entry, using that
			// stack's icon and damage.
			currentItem.getSubItems(currentItem.creativeTab, null, subItems);

			for (ItemStack subItem : (List<ItemStack>)subItems)
			{
				iconIndex = currentItem.getIconIndex(subItem);
				ItemStackInfo newItem = new ItemStackInfo(itemNumber, texture, iconIndex, subItem.getItemDamage(), subItem);
				enumeratedItems.add(newItem);
			}
			
			boolean bAlreadyEnumerated = false;
			
			for (int damageValue = 0; damageValue < 16; damageValue++)
			{
				// Damage values 0 to 15 are tried for items that reported no variants, and for any
				// id.damage pair in the include list. A candidate is dropped if CompareTo finds an
				// existing entry with the same name and icon. An item with no variants whose 16
				// damage values all look alike therefore yields a single entry, for damage 0.
				if (subItems.size() < 1 || includeIds.contains(itemNumber + "." + damageValue))
				{
					ItemStack testStack = new ItemStack(Item.itemList[itemNumber], Item.itemList[itemNumber].getItemStackLimit(), damageValue);
					iconIndex = Item.itemList[itemNumber].getIconIndex(testStack);
		
					ItemStackInfo newItem = new ItemStackInfo(itemNumber, texture, iconIndex, damageValue, testStack);
					
					bAlreadyEnumerated = false;
					
					for (int i = 0; i < enumeratedItems.size(); i++)
					{
						if (enumeratedItems.get(i).CompareTo(newItem))
						{
							bAlreadyEnumerated = true;
							break;
						}
					}
					
					if (!bAlreadyEnumerated) enumeratedItems.add(newItem);
				}
			}
		}
		
		UpdateItemNames();
	}
	
	public static void UpdateItemNames()
	{
		for (ItemStackInfo item : enumeratedItems)
		{
			item.UpdateName();
		}
	}
	
	public boolean OnTickInGUI(Minecraft minecraft, aul guiscreen)
	{
		// Replaces a standard or creative inventory with a GuiInventoryEx built from it. The
		// GuiInventoryEx checks stop the replacement from being wrapped again on the next frame.
		// The method always returns true.
		if (guiscreen instanceof GuiInventory && !(guiscreen instanceof GuiInventoryEx))
		{
			minecraft.displayGuiScreen(new GuiInventoryEx((GuiInventory)guiscreen));
		}
		if (guiscreen instanceof GuiContainerCreative && !(guiscreen instanceof GuiInventoryEx))
		{
			minecraft.displayGuiScreen(new GuiInventoryEx((GuiContainerCreative)guiscreen));
		}
		return true;
	}
}
