/*
 * The controls screen the Macros mod shows in place of the game's: pages of 14 bindings,
 * rebinding by key or mouse button, shared keys in red, the macros button and Done.
 */
package net.solvato.macros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.solvato.macros.gui.screens.GuiControlsEx;
import net.solvato.macros.gui.screens.GuiMacroBind;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.arv;
import unnamed.auf;
import unnamed.aul;

public class ControlsTest
{
	private static boolean shown(int id)
	{
		// A button counts as shown when its c is less than the open screen's g. An id with no
		// button makes Host.button return null, so this line throws.
		return Host.button(id).c < Host.mc.r.g;
	}

	@Test
	public void controlsScreenPagesRebindsAndReturns() throws Exception
	{
		Minecraft mc = Host.start();
		while (mc.y.S.length < 16) mc.y.add(new arv("key.test" + mc.y.S.length, Keyboard.KEY_NONE));
		auf options = new auf(mc.r, mc.y);
		mc.a(options);
		Host.tick();
		// The click point is worked out from the options screen's size. On a 320 by 240 screen it
		// is 320/2 = 160 across and 240/6 + 106 = 146 down.
		Host.click(options.width / 2, options.height / 6 + 106);
		Host.tick();
		aul controls = mc.r;
		assertTrue(controls instanceof GuiControlsEx);
		// The loop above makes at least 16 bindings. At 14 per page, ids 0 to 13 fill the first
		// page and 14 starts hidden. Button 201 moves on to the page holding 14 and 15.
		assertTrue(shown(13) && !shown(14));
		Host.clickButton(201);
		assertTrue(shown(14) && shown(15) && !shown(13));

		Host.clickButton(14);
		// Binding 14 is given W, which binding 0 already uses, so both labels come back with the
		// \247c colour code in front of W.
		Host.type('w', Keyboard.KEY_W);
		assertEquals(Keyboard.KEY_W, mc.y.S[14].d);
		Host.tick();
		assertEquals("\247cW", Host.button(0).e);
		assertEquals("\247cW", Host.button(14).e);
		Host.clickButton(14);
		// A click while binding 14 waits for a key stores -100 instead. W is then no longer
		// shared, and button 0 loses its colour code.
		Host.click(1, 1);
		assertEquals(-100, mc.y.S[14].d);
		Host.tick();
		assertEquals("W", Host.button(0).e);

		// Button 203 opens the macro screen. Escape there must return to the very same controls
		// object, and Done (200) to the very same options object.
		Host.clickButton(203);
		assertTrue(mc.r instanceof GuiMacroBind);
		Host.type((char)0, Keyboard.KEY_ESCAPE);
		assertSame(controls, mc.r);
		Host.clickButton(200);
		assertSame(options, mc.r);
	}
}
