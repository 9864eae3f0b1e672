/*
 * A mod's settings, kept as a properties file under the game folder. A missing or unreadable value
 * gives its default; setProperty changes a value and saves the file.
 */
package com.evterex.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class SettingsFile
{
	private final File file;
	private final String title;
	private final Properties defaults = new Properties();
	private final Properties properties = new Properties(this.defaults);

	/** defaults holds each key followed by its default value. */
	public SettingsFile(String path, String title, String... defaults)
	{
		this.file = new File(Minecraft.b(), path);
		this.title = title;

		// The defaults are read as key, value pairs, so an odd count makes the last key's value
		// index run past the array and throw.
		for (int i = 0; i < defaults.length; i += 2)
		{
			this.defaults.setProperty(defaults[i], defaults[i + 1]);
		}

		// A missing or unreadable file is ignored, leaving every key at its default until
		// setProperty saves one.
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
		// A key with neither a stored value nor a default gives null here, so every key read must
		// have a default.
		String value = this.properties.getProperty(key).trim();
		// Only "true" or "false", in any case, counts as set; any other text such as "yes" falls
		// back to the default.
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
			// A stored "4.0" does not parse as an int and lands here.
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
		// Creates the folders under the game folder so the first save can write the file.
		this.file.getParentFile().mkdirs();

		try
		{
			FileOutputStream out = new FileOutputStream(this.file);
			this.properties.store(out, this.title);
			out.close();
		}
		catch (Exception ex)
		{
			// A failed save is only printed, and the new value stays in memory.
			ex.printStackTrace();
		}
	}
}
