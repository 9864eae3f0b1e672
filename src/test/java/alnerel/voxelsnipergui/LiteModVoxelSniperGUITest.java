/*
 * VoxelSniper GUI from its start: its key opens the screen, the real mouse (xdotool) drags and
 * closes windows and picks materials, a brush and parameters, and closing the screen sends the
 * commands to the server stand-in.
 */
package alnerel.voxelsnipergui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.cm;

public class LiteModVoxelSniperGUITest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Host.start();
	}

	private static void mouse(String action) throws Exception
	{
		new ProcessBuilder("sh", "-c", "xdotool " + action).inheritIO().start().waitFor();
		Thread.sleep(30);
		Host.ticks(2);
	}

	/** Moves the pointer to a point of the screen's layout: a GUI pixel, two window pixels. */
	private static void at(int x, int y) throws Exception
	{
		mouse("mousemove --window $(xdotool search --name '^Minecraft$' | head -1) " + (2 * x + 1) + " " + (2 * y + 1));
	}

	private static void click(Window window, int x, int y) throws Exception
	{
		at(window.x + x + 2, window.y + y + 2);
		mouse("mousedown 1");
		mouse("mouseup 1");
	}

	private static List<String> chat()
	{
		List<String> lines = new ArrayList<String>();

		for (Object packet : Host.mc.server.received.toArray())
		{
			if (packet instanceof cm) lines.add(((cm)packet).a);
		}

		return lines;
	}

	@Test
	public void keyOpensWindowsThatDragAndCloseToAStrip() throws Exception
	{
		Host.singleplayer();
		Host.key(Keyboard.KEY_V);
		GuiVoxelSniper gui = (GuiVoxelSniper)Host.mc.r;
		assertEquals("Materials Brushes Parameters", gui.windows[0].caption + " " + gui.windows[1].caption + " " + gui.windows[2].caption);
		Window materials = gui.windows[0];
		int x = materials.x, y = materials.y;
		at(x + 50, y + 5);
		mouse("mousedown 1");
		at(x + 150, y + 50);
		mouse("mouseup 1");
		assertEquals(x + 100, materials.x);
		assertEquals(y + 45, materials.y);
		at(x + 150, y + 50);
		mouse("mousedown 1");
		at(x + 50, y + 5);
		mouse("mouseup 1");
		assertEquals(x, materials.x);
		at(x + 100, y + 20); // below the strip: no drag
		mouse("mousedown 1");
		at(x + 150, y + 50);
		mouse("mouseup 1");
		assertEquals(x, materials.x);
		assertEquals(y, materials.y);

		click(materials, 111, 3);
		assertFalse(materials.open);
		click(materials, 111, 3);
		assertTrue(materials.open);
		Host.key(Keyboard.KEY_ESCAPE);
		assertNull(Host.mc.r);
	}

	@Test
	public void selectionsAreSentAsCommandsOnePerTick() throws Exception
	{
		Host.multiplayer();
		Host.key(Keyboard.KEY_V);
		GuiVoxelSniper gui = (GuiVoxelSniper)Host.mc.r;
		Window materials = gui.windows[0], brushes = gui.windows[1], parameters = gui.windows[2];
		click(materials, 40, 37); // Place voxel 1 (stone)
		click(materials, 88, 73); // its ink 1
		click(materials, 4, 152); // Replace voxel 3 (dirt)
		click(materials, 88, 188); // its ink 2
		click(materials, 8, 212); // No-Physics
		click(brushes, 7, 28); // Adv. Sized tab
		click(brushes, 181, 75); // Cylinder
		click(parameters, 4, 14);
		Host.key(Keyboard.KEY_5);
		click(parameters, 4, 28);
		Host.key(Keyboard.KEY_7);
		click(parameters, 4, 42);
		Host.key(Keyboard.KEY_1);
		click(parameters, 4, 56); // True Circle
		int before = chat().size();
		Host.key(Keyboard.KEY_ESCAPE); // two ticks
		Thread.sleep(300);
		assertEquals(2, chat().size() - before);
		Host.settle();
		List<String> lines = chat();
		assertEquals(Arrays.asList("/v 1", "/vi 1", "/vr 3", "/vir 2", "/p ccp", "/b 5", "/vh 7", "/vc 1", "/b c h7 c1 true"), lines.subList(before, lines.size()));
	}
}
