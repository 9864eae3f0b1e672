/*
 * Host stand-in: LiteLoader's helpers, which write into the game's own tables: registerKey adds a
 * binding to the game's settings, registerPacketOverride puts a packet class in the packet table
 * in place of the game's one for that id, addRenderer gives an entity class its renderer.
 */
package com.mumfrey.liteloader.util;

import net.minecraft.client.Minecraft;

import unnamed.Render;
import unnamed.RenderManager;
import unnamed.aqi;
import unnamed.ef;

public class ModUtilities
{
	public static void registerKey(aqi binding)
	{
		Minecraft.x().y.add(binding);
	}

	public static boolean registerPacketOverride(int packetId, Class packetClass)
	{
		ef.register(packetId, packetClass);
		return true;
	}

	public static void addRenderer(Class entityClass, Render renderer)
	{
		RenderManager.instance.register(entityClass, renderer);
	}
}
