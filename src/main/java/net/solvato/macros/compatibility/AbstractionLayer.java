/*
 * The Macros mod's way into the game: its instance, player, world, screens and font.
 */
package net.solvato.macros.compatibility;

import net.minecraft.client.Minecraft;

import unnamed.atq;
import unnamed.aul;
import unnamed.ays;
import unnamed.yc;

public class AbstractionLayer
{
	public static Minecraft GetMinecraftInstance()
	{
		return Minecraft.x();
	}

	public static ays GetPlayer()
	{
		return Minecraft.x().g;
	}

	public static yc GetWorld()
	{
		return Minecraft.x().e;
	}

	public static void DisplayGuiScreen(aul screen)
	{
		Minecraft.x().a(screen);
	}

	public static atq GetFontRenderer()
	{
		return Minecraft.x().p;
	}
}
