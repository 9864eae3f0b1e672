/*
 * Host stand-in: LiteLoader's core. loadMods finds every class named LiteMod... on the class path
 * (in folders and jars), creates each, calls init and then, for those that want it,
 * onInitCompleted. The game calls onRender, onSetupCameraTransform, onRenderWorld, onRenderGui and
 * onTick every frame and onLogin on login; each reaches the mods that listen for it.
 */
package com.mumfrey.liteloader.core;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.RenderListener;
import com.mumfrey.liteloader.Tickable;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreen;
import unnamed.do_;
import unnamed.dy;

public class LiteLoader
{
	private static final LiteLoader instance = new LiteLoader();
	private final List mods = new ArrayList();

	public static LiteLoader getInstance()
	{
		return instance;
	}

	public List getLoadedMods()
	{
		return this.mods;
	}

	public void loadMods(Minecraft minecraft)
	{
		for (String className : findModClasses())
		{
			try
			{
				Class modClass = Class.forName(className);
				if (!LiteMod.class.isAssignableFrom(modClass) || modClass.isInterface()) continue;
				LiteMod mod = (LiteMod)modClass.newInstance();
				mod.init();
				this.mods.add(mod);
				System.out.println("LiteLoader: loaded mod " + mod.getName() + " " + mod.getVersion() + " (" + className + ")");
			}
			catch (Throwable th)
			{
				System.out.println("LiteLoader: could not load " + className + ": " + th);
				th.printStackTrace();
			}
		}

		for (Object mod : this.mods)
		{
			if (mod instanceof InitCompleteListener) ((InitCompleteListener)mod).onInitCompleted(minecraft, this);
		}
	}

	/** The names of the classes called LiteMod... in the class path's folders and jars. */
	private static TreeSet<String> findModClasses()
	{
		TreeSet<String> names = new TreeSet<String>();

		// This stub searches only the class path, unlike LiteLoader itself, which also loads mod
		// files from the game's mods folder.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			File file = new File(entry);

			try
			{
				if (file.isDirectory()) findInFolder(file, "", names);
				else if (file.getName().endsWith(".jar"))
				{
					JarFile jar = new JarFile(file);

					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
					{
						addIfMod(entries.nextElement().getName(), names);
					}

					jar.close();
				}
			}
			catch (Exception ex)
			{
			}
		}

		return names;
	}

	private static void findInFolder(File folder, String path, TreeSet<String> names)
	{
		File[] files = folder.listFiles();

		for (int i = 0; files != null && i < files.length; i++)
		{
			if (files[i].isDirectory()) findInFolder(files[i], path + files[i].getName() + "/", names);
			else addIfMod(path + files[i].getName(), names);
		}
	}

	private static void addIfMod(String path, TreeSet<String> names)
	{
		String simpleName = path.substring(path.lastIndexOf('/') + 1);
		if (simpleName.startsWith("LiteMod") && simpleName.endsWith(".class") && !simpleName.contains("$")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		for (Object mod : new ArrayList(this.mods))
		{
			if (mod instanceof Tickable) ((Tickable)mod).onTick(minecraft, partialTicks, inGame, clock);
		}
	}

	public void onLogin(dy netHandler, do_ loginPacket)
	{
		for (Object mod : this.mods)
		{
			if (mod instanceof LoginListener) ((LoginListener)mod).onLogin(netHandler, loginPacket);
		}
	}

	public void onRender()
	{
		for (Object mod : this.mods)
		{
			if (mod instanceof RenderListener) ((RenderListener)mod).onRender();
		}
	}

	public void onSetupCameraTransform()
	{
		for (Object mod : this.mods)
		{
			if (mod instanceof RenderListener) ((RenderListener)mod).onSetupCameraTransform();
		}
	}

	public void onRenderWorld()
	{
		for (Object mod : this.mods)
		{
			if (mod instanceof RenderListener) ((RenderListener)mod).onRenderWorld();
		}
	}

	public void onRenderGui(GuiScreen currentScreen)
	{
		for (Object mod : this.mods)
		{
			if (mod instanceof RenderListener) ((RenderListener)mod).onRenderGui(currentScreen);
		}
	}
}
