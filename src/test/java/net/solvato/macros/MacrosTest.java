/*
 * The Macros hooks from the mod's start: the hideable chat, the pickup packet, the hookable timer,
 * the chat screen opened with text, and the macro screen on sneak plus the macro key.
 */
package net.solvato.macros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.solvato.macros.compatibility.PrivateFields;
import net.solvato.macros.compatibility.hooks.GuiHideableChat;
import net.solvato.macros.compatibility.hooks.ITimerTickListener;
import net.solvato.macros.compatibility.hooks.TimerHookable;
import net.solvato.macros.core.MacroModSettings;
import net.solvato.macros.gui.screens.GuiChatEx;
import net.solvato.macros.gui.screens.GuiMacroBind;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.asz;
import unnamed.ate;
import unnamed.ayn;
import unnamed.fd;
import unnamed.px;
import unnamed.ur;

public class MacrosTest
{
	@Test
	public void chatIsHiddenUnlessOpenAndKeepsItsLines() throws Exception
	{
		Minecraft mc = Host.start();
		// From start on, mc.v.b() already returns the mod's hideable chat.
		assertTrue(mc.v.b() instanceof GuiHideableChat);
		Host.singleplayer();
		mc.v.b().a("kept line");
		// A second GuiHideableChat is built on purpose; the kept line must still be the first line
		// afterwards.
		new GuiHideableChat(mc);
		assertEquals("kept line", mc.v.b().lines().get(0));

		Host.Font font = new Host.Font();
		List<String> drawn = font.drawn;
		// The recording font keeps each unshadowed string drawn, so drawn shows what a tick
		// painted.
		mc.p = font;
		Host.tick();
		assertTrue(drawn.contains("kept line"));
		// With hideChat on, the line stops being drawn; once an ate screen is opened it is drawn
		// again.
		MacroModSettings.hideChat = true;
		drawn.clear();
		Host.tick();
		assertFalse(drawn.contains("kept line"));
		mc.a(new ate());
		Host.tick();
		assertTrue(drawn.contains("kept line"));
	}

	@Test
	public void onlyThePlayersPickupsReachTheHook() throws Exception
	{
		Minecraft mc = Host.start();
		Host.multiplayer();
		// Entities 500 and 501 are built with ur(1, 5, 0) and ur(2, 7, 0), and 502 is an ayn named
		// Other.
		mc.e.a(500, new px(mc.e, 0.0D, 64.0D, 0.0D, new ur(1, 5, 0)));
		mc.e.a(501, new px(mc.e, 0.0D, 64.0D, 0.0D, new ur(2, 7, 0)));
		mc.e.a(502, new ayn(mc.e, "Other"));
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The hook reports on standard error, so err is swapped for a buffer here and put back in
		// finally even if a send throws.
		System.setErr(new PrintStream(log, true));

		try
		{
			// Only pickup 500, made by mc.g.k, should be reported: "Picked up 5 of item 1" comes
			// from ur(1, 5, 0). Pickup 501 is made by entity 502.
			mc.server.send(new fd(500, mc.g.k));
			mc.server.send(new fd(501, 502));
			Host.settle();
		}
		finally
		{
			System.setErr(err);
		}

		// Entity 501 still leaves the world: the packet is handled even though the hook skips it.
		assertNull(mc.e.a(501));
		assertTrue(log.toString().contains("Picked up 5 of item 1"));
		assertFalse(log.toString().contains("of item 2"));
	}

	@Test
	public void timerTellsItsListenersUntilUnregistered() throws Exception
	{
		Minecraft mc = Host.start();
		// Reads the game's private timer field, which must already hold the mod's TimerHookable.
		TimerHookable timer = (TimerHookable)PrivateFields.minecraftTimer.Get(mc);
		// The count lives in a one-slot array so the anonymous listener can change it.
		final int[] told = { 0 };
		timer.RegisterListener(new ITimerTickListener()
		{
			public void TimerTick()
			{
				told[0]++;
			}
		});

		for (int i = 0; i < 3; i++)
		{
			// Real time passes before each loop, and the test expects exactly one TimerTick per
			// loop, so three loops give 3.
			Thread.sleep(60);
			mc.loop();
		}

		assertEquals(3, told[0]);
		assertTrue(timer.b > 0);
		// Unregistering reports true and puts a plain asz back in the field; the loop after it
		// must leave the count at 3.
		assertTrue(timer.UnregisterTimer(mc));
		Object restored = PrivateFields.minecraftTimer.Get(mc);
		assertTrue(restored instanceof asz && !(restored instanceof TimerHookable));
		mc.loop();
		assertEquals(3, told[0]);
	}

	@Test
	public void chatExStartsWithItsTextAndIgnoresKeysUntilUpdated() throws Exception
	{
		Minecraft mc = Host.start();
		Host.singleplayer();
		mc.a(new GuiChatEx("hello "));
		// The x typed before the first tick is expected to be dropped. The y typed after it is
		// kept, so "hello " plus y is sent as "hello y".
		Host.type("x");
		Host.tick();
		Host.type("y");
		Host.type('\r', Keyboard.KEY_RETURN);
		Host.tick();
		assertEquals("<Player> hello y", mc.v.b().lines().get(0));
	}

	@Test
	public void sneakAndMacroKeyOpenTheMacroScreen() throws Exception
	{
		Minecraft mc = Host.start();
		Host.singleplayer();
		// Grave alone opens nothing. Only with left shift held through real X key events does it
		// open GuiMacroBind.
		Host.key(Keyboard.KEY_GRAVE);
		assertNull(mc.r);
		Host.keyDown(Keyboard.KEY_LSHIFT);
		Host.key(Keyboard.KEY_GRAVE);
		Host.keyUp(Keyboard.KEY_LSHIFT);
		assertTrue(mc.r instanceof GuiMacroBind);

		// M picks the key. Typing hi and then Return stores "hi" under KEY_M and closes the
		// screen.
		Host.type('m', Keyboard.KEY_M);
		Host.type("hi");
		Host.type('\r', Keyboard.KEY_RETURN);
		assertEquals("hi", GuiMacroBind.macros.get(Keyboard.KEY_M));
		assertNull(mc.r);
	}
}
