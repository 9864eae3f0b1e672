/*
 * VoxelWorld's settings, kept in mods/VoxelMods/voxelworld.properties.
 * A missing or unreadable value gives its default; setProperty changes a value and saves the file.
 */
package com.evterex.voxelworld;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class VoxelWorldConfig
{
	private final File file;
	private final Properties defaults = new Properties();
	private final Properties properties;

	public VoxelWorldConfig(Minecraft minecraft)
	{
		this.defaults.setProperty("lightValue", "0.5");
		this.defaults.setProperty("weatherType", "0");
		this.defaults.setProperty("fogRed", "192");
		this.defaults.setProperty("fogGreen", "216");
		this.defaults.setProperty("fogBlue", "255");
		this.defaults.setProperty("fogAlpha", "255");
		this.defaults.setProperty("clearWater", "true");
		this.defaults.setProperty("clearLava", "true");
		this.defaults.setProperty("renderVoidFog", "false");
		this.defaults.setProperty("renderFPBurn", "true");
		this.defaults.setProperty("brightnessKey", "65");
		this.defaults.setProperty("transKey", "66");
		this.defaults.setProperty("weatherKey", "68");
		this.defaults.setProperty("fogKey", "87");
		this.properties = new Properties(this.defaults);
		this.file = new File(Minecraft.b(), "mods/VoxelMods/voxelworld.properties");

		try (FileInputStream in = new FileInputStream(this.file))
		{
			this.properties.load(in);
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

		this.file.getParentFile().mkdirs();

		try (FileOutputStream out = new FileOutputStream(this.file))
		{
			this.properties.store(out, "VoxelWorld settings");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
