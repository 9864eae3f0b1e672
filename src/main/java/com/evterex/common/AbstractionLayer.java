/*
 * The mods' way into the game: its folder, instance, player, world kind, textures and
 * tessellator. GetPlayerMP is the single-player world's player, whose inventory takes stacks
 * directly; in this client that is the client's own player.
 */
package com.evterex.common;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.ays;
import unnamed.azb;
import unnamed.baz;

public class AbstractionLayer
{
	public static File GetMinecraftDir()
	{
		return Minecraft.b();
	}

	public static Minecraft GetMinecraftInstance()
	{
		return Minecraft.x();
	}

	public static ays GetPlayer()
	{
		return Minecraft.x().g;
	}

	public static ays GetPlayerMP()
	{
		return Minecraft.x().g;
	}

	public static boolean IsMultiplayerWorld()
	{
		Minecraft minecraft = Minecraft.x();
		return minecraft.e != null && minecraft.e.isRemote;
	}

	public static int GetTexture(String textureName)
	{
		return Minecraft.x().o.b(textureName);
	}

	public static void BindTexture(String textureName)
	{
		Minecraft.x().o.b(GetTexture(textureName));
	}

	public static baz GetTessellatorInstance()
	{
		return (baz)azb.a;
	}
}
