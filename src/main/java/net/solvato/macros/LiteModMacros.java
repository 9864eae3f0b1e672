/*
 * The Macros mod's start. init puts Packet22CollectHookable in place of packet 22 with this mod as
 * its hook, so each pickup of the player's reaches onItemPickup, which writes it to the log; it
 * installs the hookable timer and the hideable chat and registers the macro key. Each tick, where
 * the game has opened its own controls screen it shows GuiControlsEx instead, going back to the
 * same screen; in game, the macro key pressed while sneaking opens GuiMacroBind.
 */
package net.solvato.macros;

import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.util.ModUtilities;

import net.minecraft.client.Minecraft;
import net.solvato.macros.compatibility.AbstractionLayer;
import net.solvato.macros.compatibility.hooks.GuiHideableChat;
import net.solvato.macros.compatibility.hooks.Packet22CollectHookable;
import net.solvato.macros.compatibility.hooks.TimerHookable;
import net.solvato.macros.core.Log;
import net.solvato.macros.gui.screens.GuiControlsEx;
import net.solvato.macros.gui.screens.GuiMacroBind;
import net.solvato.macros.input.InputHandler;

import unnamed.GuiControls;
import unnamed.ays;
import unnamed.ur;

public class LiteModMacros implements Tickable
{
	public String getName()
	{
		return "Macros";
	}

	public String getVersion()
	{
		return "0.9";
	}

	public void init()
	{
		ModUtilities.registerPacketOverride(22, Packet22CollectHookable.class);
		Packet22CollectHookable.RegisterHook(this);
		ModUtilities.registerKey(InputHandler.KEY_MACRO);
		new GuiHideableChat(AbstractionLayer.GetMinecraftInstance());

		try
		{
			TimerHookable.GetInstance();
		}
		catch (Exception ex)
		{
			Log.PrintStackTrace(ex);
		}
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
		if (minecraft.r instanceof GuiControls)
		{
			AbstractionLayer.DisplayGuiScreen(new GuiControlsEx(((GuiControls)minecraft.r).parent, minecraft.y));
		}

		// Every press is used up here, so none waits for a later tick.
		if (InputHandler.KEY_MACRO.c() && inGame && minecraft.r == null && AbstractionLayer.GetPlayer().isSneaking())
		{
			AbstractionLayer.DisplayGuiScreen(new GuiMacroBind(false, null));
		}
	}

	public void onItemPickup(ays player, ur stack)
	{
		Log.Write("Picked up " + stack.a + " of item " + stack.c);
	}
}
