/*
 * VoxelPlayer's settings, kept in mods/VoxelMods/voxelplayer.properties beside the ranks file.
 * A missing or unreadable value gives its default; setProperty changes a value and saves the file.
 */
package com.evterex.voxelplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class VoxelPlayerConfig
{
	private final File file;
	private final Properties defaults = new Properties();
	private final Properties properties;

	public VoxelPlayerConfig(Minecraft minecraft)
	{
		this.defaults.setProperty("hideNames", "false");
		this.defaults.setProperty("showDistance", "false");
		this.defaults.setProperty("nameVisibilityRange", "64");
		this.defaults.setProperty("colorNamesByRank", "true");
		this.defaults.setProperty("displayBubbles", "true");
		this.defaults.setProperty("bubbleLife", "8");
		this.defaults.setProperty("nameScale", "1.0");
		this.defaults.setProperty("bubbleScale", "1.0");
		this.properties = new Properties(this.defaults);
		this.file = new File(Minecraft.b(), "mods/VoxelMods/voxelplayer.properties");

		try
		{
			FileInputStream in = new FileInputStream(this.file);
			this.properties.load(in);
			in.close();
		}
		catch (Exception ex)
		{
		}
	}

	public boolean getBoolProperty(String key)
	{
		String value = this.properties.getProperty(key).trim();
		return value.equalsIgnoreCase("true") || !value.equalsIgnoreCase("false") && Boolean.parseBoolean(this.defaults.getProperty(key));
	}

	public int getIntProperty(String key)
	{
		try
		{
			return Integer.parseInt(this.properties.getProperty(key).trim());
		}
		catch (Exception ex)
		{
			return Integer.parseInt(this.defaults.getProperty(key));
		}
	}

	public float getFloatProperty(String key)
	{
		try
		{
			return Float.parseFloat(this.properties.getProperty(key).trim());
		}
		catch (Exception ex)
		{
			return Float.parseFloat(this.defaults.getProperty(key));
		}
	}

	public void setProperty(String key, Object value)
	{
		this.properties.setProperty(key, String.valueOf(value));

		try
		{
			this.file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(this.file);
			this.properties.store(out, "VoxelPlayer settings");
			out.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
