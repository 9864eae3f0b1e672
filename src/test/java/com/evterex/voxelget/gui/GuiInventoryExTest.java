/*
 * VoxelGET's item panel around the inventory, driven as a player does: E, TAB and DEL through the
 * X server, clicks and typing on the open screen, in single player and on the server stand-in.
 * The grid is 9 cells of 20 pixels a row from x 223 (the 427 by 240 screen), the options button
 * at 207,20 opens a box whose lines start at y 40, 16 pixels apart.
 */
package com.evterex.voxelget.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelpacket.common.Packet130VoxelPacket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.Host;
import unnamed.cm;
import unnamed.dx;
import unnamed.qw;
import unnamed.sq;
import unnamed.tt;
import unnamed.ur;

public class GuiInventoryExTest
{
	/** The host's 22 items in the order of the item table (leaves twice: damage 0 and the included 2). */
	static final int[] listed = { 1, 2, 3, 4, 5, 12, 17, 18, 18, 20, 35, 50, 52, 80, 260, 261, 276, 277, 278, 279, 293, 346 };
	/** The grid's top: 16 while the search bar shows. */
	static int top;

	@BeforeClass
	public static void start() throws Exception
	{
		// 200 more items (ids 2256 on, named "item.zzN.name", sorted after the host's) fill 25 rows.
		for (int n = 0; n < 200; n++) new tt(2000 + n).b("zz" + n).a(sq.a);
		Host.start();
	}

	@Before
	public void reset()
	{
		VoxelGetModCore.enabled = VoxelGetModCore.filterFromStart = VoxelGetModCore.keepFilter = false;
		VoxelGetModCore.sortOrder = 0;
		top = 0;
	}

	/** Enters a world, opens the inventory with E and the panel with its tab. */
	static GuiInventoryEx open(boolean multiplayer) throws Exception
	{
		if (multiplayer) Host.multiplayer();
		else Host.singleplayer();
		Host.key(Keyboard.KEY_E);
		GuiInventoryEx screen = (GuiInventoryEx)Host.mc.r;
		if (!VoxelGetModCore.enabled) press(420, 10, 0);
		Host.ticks(20);
		return screen;
	}

	/** Draws with the mouse at x, y (the grid notes the cell under it), then clicks there. */
	static void press(int x, int y, int button)
	{
		GuiInventoryEx screen = (GuiInventoryEx)Host.mc.r;
		screen.a(x, y, 0.0F);
		screen.a(x, y, button);
		screen.b(x, y, button);
	}

	static void cell(int index, int button)
	{
		press(233 + index % 9 * 20, top + 10 + index / 9 * 20, button);
	}

	static qw inventory()
	{
		return Host.mc.g.bJ;
	}

	/** The ids of the first cells, read by right-clicking each (one of its item) into an empty inventory. */
	static int[] grid(int count)
	{
		Arrays.fill(inventory().a, null);
		for (int i = 0; i < count; i++) cell(i, 1);
		int[] ids = new int[count];
		for (int i = 0; i < count; i++) ids[i] = inventory().a[i] == null ? -1 : inventory().a[i].c;
		Arrays.fill(inventory().a, null);
		return ids;
	}

	/** Drags with the left button from one point to another, moving there first. */
	static void drag(GuiInventoryEx screen, int fromX, int fromY, int toX, int toY)
	{
		screen.a(fromX, fromY, 0.0F);
		screen.a(fromX, fromY, 0);
		screen.a(toX, toY, 0.0F);
		screen.b(toX, toY, -1);
		screen.b(toX, toY, 0);
	}

	/** Clicks a line of the options box, opening and closing it around. */
	static void options(int line)
	{
		press(215, 30, 0);
		press(100, 48 + line * 16, 0);
		press(215, 30, 0);
	}

	/** Types on the screen after a frame (which focuses the filter); \b is a backspace. */
	static void type(String text)
	{
		Host.tick();
		for (char c : text.toCharArray()) Host.type(c, c == '\b' ? Keyboard.KEY_BACK : 0);
	}

	/** What the server got: the lines of chat packets, or the data of VoxelPackets. */
	static List<Object> sent(Class type)
	{
		List<Object> sent = new ArrayList<Object>();
		for (dx packet : new ArrayList<dx>(Host.mc.server.received))
		{
			if (type.isInstance(packet)) sent.add(packet instanceof cm ? ((cm)packet).a : ((Packet130VoxelPacket)packet).message.Data());
		}
		return sent;
	}

	@Test
	public void wrapsTheInventoryAndTheTabsOpenAndHideThePanel() throws Exception
	{
		GuiInventoryEx screen = open(false);
		assertTrue(VoxelGetModCore.enabled);
		assertSame(screen, Host.mc.r);
		assertEquals(1, grid(1)[0]);
		press(215, 10, 0);
		assertFalse(VoxelGetModCore.enabled);
		Host.key(Keyboard.KEY_E);
		assertNull(Host.mc.r);
	}

	@Test
	public void itemsToolKitAndClearGoIntoTheInventory() throws Exception
	{
		open(false);
		cell(0, 0);
		cell(0, 1);
		press(146, 10, 0);
		int[] ids = new int[8];
		for (int i = 0; i < 8; i++) ids[i] = inventory().a[i].c;
		assertArrayEquals(new int[] { 1, 1, 276, 277, 278, 279, 293, 50 }, ids);
		assertEquals(64, inventory().a[0].a);
		assertEquals(1, inventory().a[1].a);

		// Clear Inv. needs a second click within 9 ticks.
		press(66, 10, 0);
		Host.ticks(12);
		press(66, 10, 0);
		assertEquals(1, inventory().a[0].c);
		press(66, 10, 0);
		assertNull(inventory().a[0]);
	}

	@Test
	public void multiplayerSendsTheCommandTemplates() throws Exception
	{
		open(true);
		int before = sent(cm.class).size();
		// The give template gets " {u}" typed into its field in the options box.
		press(215, 30, 0);
		press(120, 148, 0);
		type(" {u}");
		press(215, 30, 0);
		cell(0, 0);
		press(146, 10, 0);
		press(66, 10, 0);
		press(66, 10, 0);
		Host.settle();
		List<Object> commands = sent(cm.class);
		assertEquals(Arrays.asList("/i 1:0 64 Player", "/kit tools", "/ci"), commands.subList(before, commands.size()));
	}

	@Test
	public void theFilterNarrowsTheGrid() throws Exception
	{
		open(false);
		Host.key(Keyboard.KEY_TAB);
		Host.ticks(5);
		top = 16;
		type("axe");
		assertArrayEquals(new int[] { 278, 279, -1 }, grid(3));
		options(4);
		type("\be");
		assertArrayEquals(new int[] { 279, -1 }, grid(2));

		// Kept when the inventory opens again only with keepFilter.
		options(3);
		Host.key(Keyboard.KEY_ESCAPE);
		Host.key(Keyboard.KEY_E);
		Host.ticks(5);
		assertArrayEquals(new int[] { 279, -1 }, grid(2));
		options(3);
		Host.key(Keyboard.KEY_ESCAPE);
		Host.key(Keyboard.KEY_E);
		top = 0;
		assertEquals(1, grid(1)[0]);
		press(215, 50, 0);
		Host.ticks(5);
		top = 16;
		type("axe");
		assertArrayEquals(new int[] { 279, -1 }, grid(2));
	}

	@Test
	public void sortOrdersAndDraggingInEditMode() throws Exception
	{
		GuiInventoryEx screen = open(false);
		options(0);
		assertArrayEquals(new int[] { 260, 261, 4, 279, 293, 278, 277, 276, 3, 346, 20, 2, 18, 18, 52, 12, 80, 1, 50, 17, 5, 35 }, grid(22));
		options(0);
		// Groups of a shared word (five diamond tools, two woods, two leaves) come first, then the
		// rest by name.
		int[] grouped = grid(22);
		int[] groups = Arrays.copyOf(grouped, 9);
		Arrays.sort(groups);
		assertArrayEquals(new int[] { 5, 17, 18, 18, 276, 277, 278, 279, 293 }, groups);
		assertArrayEquals(new int[] { 260, 261, 4, 3, 346, 20, 2, 52, 12, 80, 1, 50, 35 }, Arrays.copyOfRange(grouped, 9, 22));
		options(0);
		assertArrayEquals(listed, grid(22));
		options(0);
		assertArrayEquals(listed, grid(22));

		// Edit mode: Stone dragged from the first cell to the fourth.
		options(5);
		drag(screen, 233, 10, 293, 10);
		options(5);
		assertEquals(3, VoxelGetModCore.sortOrder);
		assertArrayEquals(new int[] { 2, 3, 4, 1, 5 }, grid(5));

		// With the filter on, the pickaxe dragged onto the axe goes after it.
		Host.key(Keyboard.KEY_TAB);
		Host.ticks(5);
		top = 16;
		type("axe");
		options(5);
		drag(screen, 233, 26, 253, 26);
		options(5);
		assertArrayEquals(new int[] { 279, 278 }, grid(2));
	}

	@Test
	public void draggingTheScrollBarScrollsTheGrid() throws Exception
	{
		GuiInventoryEx screen = open(false);
		// The cell at 313,226 is item 103 unscrolled, 211 a page (240) on, 220 at the end.
		press(313, 226, 1);
		press(417, 200, 0);
		press(313, 226, 1);
		press(417, 10, 0);
		screen.a(417, 50, 0.0F);
		screen.a(417, 50, 0);
		screen.a(417, 239, 0.0F);
		screen.b(417, 239, 0);
		press(313, 226, 1);
		assertEquals(2256 + 103 - 22, inventory().a[0].c);
		assertEquals(2256 + 211 - 22, inventory().a[1].c);
		assertEquals(2256 + 220 - 22, inventory().a[2].c);
	}

	@Test
	public void deleteModeAfterTheServersMessage() throws Exception
	{
		open(true);
		// Before DLSTAC the Delete button is not there: a click on a slot is the inventory's own.
		press(66, 230, 0);
		press(34, 187, 0);
		Host.mc.server.send(new Packet130VoxelPacket("DLSTAC", null));
		Host.settle();
		press(66, 230, 0);
		inventory().a[0] = new ur(1, 5, 0);
		press(34, 187, 0);

		// Delete mode tints the stacks red.
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(55, 92, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		int red = pixel.get(0) & 255;
		assertTrue("pixel " + red + "," + (pixel.get(1) & 255) + "," + (pixel.get(2) & 255), red > (pixel.get(1) & 255) + (pixel.get(2) & 255));

		// DEL over a slot deletes it too.
		GuiInventoryEx screen = (GuiInventoryEx)Host.mc.r;
		screen.a(34, 129, 0.0F);
		Host.keyDown(Keyboard.KEY_DELETE);
		Host.tick();
		Host.keyUp(Keyboard.KEY_DELETE);
		Host.settle();
		assertEquals(Arrays.asList((Object)36, 9), sent(Packet130VoxelPacket.class));

		// A new login withdraws it.
		open(true);
		press(66, 230, 0);
		press(34, 187, 0);
		Host.settle();
		assertEquals(2, sent(Packet130VoxelPacket.class).size());
	}
}
