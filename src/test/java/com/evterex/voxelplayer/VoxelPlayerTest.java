/*
 * VoxelPlayer from its start, logged in to the server stand-in: spawned players become its own
 * entity, their chat becomes bubbles (local or assisted by the server), rank colours come from
 * the ranks file and the server, the settings screen saves its values, and the renderer draws
 * names, bubbles and the configured models each frame.
 */
package com.evterex.voxelplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterex.voxelpacket.common.Packet130VoxelPacket;
import com.mumfrey.liteloader.core.LiteLoader;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import unnamed.Host;
import unnamed.ci;
import unnamed.cm;

public class VoxelPlayerTest
{
	/**
	 * The loaded mod's live configuration; tests change settings through it, and set() depends on
	 * it being found at start.
	 */
	private static VoxelPlayerConfig config;
	/**
	 * The settings as read at start, captured before any test changes config.
	 */
	private static List<Object> started;

	@BeforeClass
	public static void start() throws Exception
	{
		// Names map to six-digit hex colours. Short has too few digits and Word is not hex, so
		// both must be left out of the rank map.
		Host.write("mods/VoxelMods/voxelplayer.ranks.properties", "Rank=FF8800\nShort=12345\nWord=zzzzzz\n");
		// Model lists are comma separated with or without a space, so Hatter's " hat" must still
		// give the hat, as the last test checks.
		Host.write("mods/VoxelMods/voxelplayer.models.properties", "Zim=gir,hat\nHatter=biped, hat\n");
		// nameScale reads as 1.5 and yes as true, while the unreadable bubbleLife must fall back
		// to 8. showDistance is absent and stays false, as the first test asserts.
		Host.write("mods/VoxelMods/voxelplayer.properties", "nameScale=1.5\ncolorNamesByRank=yes\nbubbleLife=x\n");
		// Zim's skin is blue and his cape orange.
		Host.png(new File(Host.folder(), "MinecraftSkins/Zim.png"), 0xFF3366CC);
		Host.png(new File(Host.folder(), "MinecraftCloaks/Zim.png"), 0xFFCC6633);
		Host.start();
		started = Arrays.<Object>asList(LiteModVoxelPlayer.nameScale, LiteModVoxelPlayer.colorNamesByRank, LiteModVoxelPlayer.bubbleLife, LiteModVoxelPlayer.showDistance);

		// Takes config from whichever loaded mod is a LiteModVoxelPlayer.
		for (Object mod : LiteLoader.getInstance().getLoadedMods())
		{
			if (mod instanceof LiteModVoxelPlayer) config = ((LiteModVoxelPlayer)mod).config;
		}
	}

	@Before
	public void login() throws Exception
	{
		// Each test logs in afresh, and the tests below rely on a login undoing DISBBL and DISVPC.
		Host.multiplayer();
	}

	/** The server spawns a player at x, 64, z. */
	private static VoxelPlayerEntityOtherPlayerMP spawn(int id, String name, double x, double z) throws Exception
	{
		ci spawn = new ci();
		spawn.a = id;
		spawn.b = name;
		// x and z are multiplied by 32 and truncated, so 2.5 becomes 80 and must read back as posX
		// 2.5; the height is fixed at 64 times 32.
		spawn.c = (int)(x * 32);
		spawn.d = 64 * 32;
		spawn.e = (int)(z * 32);
		Host.mc.server.send(spawn);
		Host.settle();
		// The cast itself checks that the entity under this id is VoxelPlayer's own type.
		return (VoxelPlayerEntityOtherPlayerMP)Host.mc.e.a(id);
	}

	private static void send(String shortCode, String name, String chat, int colour) throws Exception
	{
		// Sends a payload under a short code (VCHAT, VRANK, VRANKC, DISVPC or DISBBL here) and
		// settles so it is handled before returning.
		VoxelPlayerPayload payload = new VoxelPlayerPayload();
		payload.playerName = name;
		payload.chat = chat;
		payload.colour = colour;
		Host.mc.server.send(new Packet130VoxelPacket(shortCode, payload));
		Host.settle();
	}

	private static void chat(String line) throws Exception
	{
		Host.mc.server.send(new cm(line));
		Host.settle();
	}

	private static List<Object> bubbles(VoxelPlayerEntityOtherPlayerMP player)
	{
		// Shown bubbles come first and queued ones after, so the list follows arrival order.
		List<Object> all = new ArrayList<Object>(player.chatMessages);
		all.addAll(player.waitingMessages);
		return all;
	}

	@Test
	public void settingsComeFromTheFileWithDefaultsForMissingOrUnreadableValues()
	{
		assertEquals(Arrays.<Object>asList(1.5F, true, 8, false), started);
	}

	@Test
	public void theServersPlayersAreVoxelPlayerEntities() throws Exception
	{
		Object player = spawn(5, "Alice", 2.5, 4);
		assertTrue(player instanceof VoxelPlayerEntityOtherPlayerMP);
		assertEquals("Alice", ((VoxelPlayerEntityOtherPlayerMP)player).bT);
		assertEquals(2.5, ((VoxelPlayerEntityOtherPlayerMP)player).posX, 0.0);
	}

	@Test
	public void chatLinesBecomeBubblesThatLiveBubbleLifeSeconds() throws Exception
	{
		// bubbleLife is in seconds; at 20 ticks a second, 2 seconds is 40 ticks, and the check
		// below allows 36 to 40.
		config.setProperty("bubbleLife", 2);
		VoxelPlayerEntityOtherPlayerMP alice = spawn(5, "Alice", 0, 4);

		for (String line : new String[] { "one", "two", "three", "four" })
		{
			Host.mc.server.send(new cm("<Alice> " + line));
		}

		// The four lines are sent without settling, so ticks run until all four are seen, giving
		// up after 50 rounds.
		for (int i = 0; i < 50 && bubbles(alice).size() < 4; i++)
		{
			Thread.sleep(10);
			Host.tick();
		}

		// At most three bubbles show at once; the fourth waits and must move into view when "one"
		// expires.
		assertEquals(Arrays.asList("one", "two", "three"), alice.chatMessages);
		assertEquals(Arrays.asList("four"), alice.waitingMessages);
		int ticks = 0;

		// Counts ticks until the first bubble expires, capped at 100 so a bubble that never
		// expires fails the range check instead of looping forever.
		while (alice.chatMessages.contains("one") && ticks < 100)
		{
			Host.tick();
			ticks++;
		}

		assertTrue("lived " + ticks + " ticks", ticks >= 36 && ticks <= 40);
		assertTrue(alice.chatMessages.contains("four"));
		assertTrue(alice.waitingMessages.isEmpty());

		// A bubble life of zero gives no lasting bubble.
		config.setProperty("bubbleLife", 0);
		VoxelPlayerEntityOtherPlayerMP bob = spawn(6, "Bob", 0, 6);
		chat("<Bob> gone");
		assertTrue(bubbles(bob).isEmpty());
	}

	@Test
	public void afterVchatBubblesComeFromTheServerAndAfterDisvpcFromLocalChatUntilLogin() throws Exception
	{
		config.setProperty("bubbleLife", 60);
		VoxelPlayerEntityOtherPlayerMP alice = spawn(5, "Alice", 0, 4);
		// Local chat makes a bubble before VCHAT. Once the server has sent VCHAT, later local
		// lines must be ignored.
		chat("<Alice> local");
		send("VCHAT", "Alice", "assisted", 0);
		chat("<Alice> ignored");
		assertEquals(Arrays.asList("local", "assisted"), bubbles(alice));

		// DISVPC must switch bubbles back to local chat.
		send("DISVPC", "", "", 0);
		send("VCHAT", "Alice", "server", 0);
		chat("<Alice> local again");
		assertTrue(bubbles(alice).contains("local again"));

		// After a new login, the same VCHAT-then-chat order again gives only the server's bubble.
		Host.multiplayer();
		alice = spawn(5, "Alice", 0, 4);
		send("VCHAT", "Alice", "assisted", 0);
		chat("<Alice> ignored");
		assertEquals(Arrays.asList("assisted"), bubbles(alice));
	}

	@Test
	public void ranksComeFromTheFileAndTheServerAndDisbblHidesBubblesUntilLogin() throws Exception
	{
		assertEquals(0xFF8800, LiteModVoxelPlayer.playerRankColourMap.get("Rank"));
		assertFalse(LiteModVoxelPlayer.playerRankColourMap.containsKey("Short"));
		assertFalse(LiteModVoxelPlayer.playerRankColourMap.containsKey("Word"));
		send("VRANK", "Dave", null, 0x00FF00);
		assertEquals(0x00FF00, LiteModVoxelPlayer.playerRankColourMap.get("Dave"));
		// VRANKC empties the whole map, ranks read from the file included.
		send("VRANKC", "", "", 0);
		assertTrue(LiteModVoxelPlayer.playerRankColourMap.isEmpty());

		// DISBBL turns server bubbles off, and the following login must turn them back on.
		send("DISBBL", "", "", 0);
		assertFalse(LiteModVoxelPlayer.serverShowBubbles);
		Host.multiplayer();
		assertTrue(LiteModVoxelPlayer.serverShowBubbles);
	}

	@Test
	public void theKeyOpensTheSettingsScreenWhichSavesItsValues() throws Exception
	{
		Host.key(67);
		assertTrue(Host.mc.r instanceof VoxelPlayerGUI);
		boolean hidden = LiteModVoxelPlayer.hideNameActive;
		int range = LiteModVoxelPlayer.renderNameDistance;
		// Button 0 must toggle hidden names and button 20 must add 8 to the name range.
		Host.clickButton(0);
		Host.clickButton(20);
		Host.tick();
		assertEquals(!hidden, LiteModVoxelPlayer.hideNameActive);
		assertEquals(range + 8, LiteModVoxelPlayer.renderNameDistance);

		Properties saved = new Properties();
		// The new values must already be in the file as text: the boolean as true or false and the
		// range as a plain number.
		saved.load(new FileInputStream(Host.dir + "/mods/VoxelMods/voxelplayer.properties"));
		assertEquals(String.valueOf(!hidden), saved.getProperty("hideNames"));
		assertEquals(String.valueOf(range + 8), saved.getProperty("nameVisibilityRange"));
		// Button 100 must close the screen.
		Host.clickButton(100);
		assertEquals(null, Host.mc.r);
	}

	/** Pixels of the last frame, in its left or right half, within 24 of a colour in each channel. */
	private static int pixels(int rgb, boolean left)
	{
		// The box starts inverted (left 854, right 0, bottom 480, top 0), so the first matching
		// pixel sets all four sides.
		return pixels(rgb, left, new int[] { 854, 0, 480, 0 });
	}

	/** The same, widening a box (left, right, bottom, top) around those pixels. */
	private static int pixels(int rgb, boolean left, int[] box)
	{
		// Reads the whole 854 by 480 back buffer at three bytes a pixel. With alignment 1 the rows
		// are packed, so pixel i starts at byte 3i.
		ByteBuffer buffer = BufferUtils.createByteBuffer(854 * 480 * 3);
		GL11.glReadBuffer(GL11.GL_BACK);
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(0, 0, 854, 480, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buffer);
		int count = 0;

		for (int at = 0; at < buffer.capacity(); at += 3)
		{
			// at / 3 is the pixel index, so % 854 gives its column and / 854 its row counted from
			// the bottom; columns below 427 form the left half.
			boolean near = at / 3 % 854 < 427 == left;

			for (int channel = 0; channel < 3; channel++)
			{
				// Channel 0 compares with bits 16 to 23 of rgb, 1 with bits 8 to 15, and 2 with
				// bits 0 to 7. For 0xFF8800 these are 255, 136 and 0, and each read byte must be
				// within 23 of its value.
				near &= Math.abs((buffer.get(at + channel) & 255) - (rgb >> 16 - channel * 8 & 255)) < 24;
			}

			if (near)
			{
				count++;
				box[0] = Math.min(box[0], at / 3 % 854);
				box[1] = Math.max(box[1], at / 3 % 854);
				box[2] = Math.min(box[2], at / 3 / 854);
				box[3] = Math.max(box[3], at / 3 / 854);
			}
		}

		return count;
	}

	/** Sets VoxelPlayer's settings and lets a tick take them in and a frame show them. */
	private static void set(Object... values)
	{
		for (int i = 0; i < values.length; i += 2)
		{
			config.setProperty((String)values[i], values[i + 1]);
		}

		Host.ticks(2);
	}

	/** Zim (wearing the gir model and hat, in magenta) left, Dib (plain, green) right with a bubble. */
	private static void scene() throws Exception
	{
		set("hideNames", false, "showDistance", false, "nameVisibilityRange", 64, "colorNamesByRank", true, "displayBubbles", true, "bubbleLife", 60, "nameScale", 1, "bubbleScale", 1);
		spawn(5, "Zim", 2, 4);
		spawn(6, "Dib", -2, 4);
		send("VRANK", "Zim", null, 0xFF00FF);
		send("VRANK", "Dib", null, 0x00FF00);
		send("VCHAT", "Dib", "hi there", 0);
	}

	@Test
	public void theRendererDrawsNamesBubblesAndModelsEachFrame() throws Exception
	{
		scene();
		assertTrue(pixels(0xFF00FF, true) > 0);
		assertTrue(pixels(0x00FF00, false) > 0);
		assertTrue(pixels(0xFFFFFF, false) > 0);
		// The hat colour must appear on Zim's side only, because Dib has no model entry.
		assertTrue(pixels(0x990000, true) > 0);
		assertEquals(0, pixels(0x990000, false));

		// Zim's cape comes from his cape file, not his skin, and hangs down his back; his hat
		// turns with his head.
		int[] cape = { 854, 0, 480, 0 };
		assertTrue(pixels(0xCC6633, true, cape) > 0);
		assertEquals(0, pixels(0x3366CC, true));
		// cape[1] - cape[0] is the matched width in pixels and cape[3] - cape[2] the height.
		assertTrue(cape[1] - cape[0] < cape[3] - cape[2]);
		int hat = pixels(0x990000, true);
		((VoxelPlayerEntityOtherPlayerMP)Host.mc.e.a(5)).A = 60;
		// After A on Zim's entity is set to 60 and a tick runs, fewer hat-coloured pixels must
		// show on the left.
		Host.tick();
		assertTrue(pixels(0x990000, true) < hat);
	}

	@Test
	public void namesAndBubblesFollowTheSettings() throws Exception
	{
		scene();
		int name = pixels(0xFF00FF, true);
		int bubble = pixels(0xFFFFFF, false);
		set("showDistance", true);
		// showDistance adds to the name text, so more name-coloured pixels must show.
		assertTrue(pixels(0xFF00FF, true) > name);
		set("showDistance", false, "nameScale", 2, "bubbleScale", 2);
		// Scale 2 enlarges the text both ways, so requiring more than double the pixels leaves
		// room for edge effects.
		assertTrue(pixels(0xFF00FF, true) > name * 2);
		assertTrue(pixels(0xFFFFFF, false) > bubble * 2);
		set("colorNamesByRank", false);
		// With rank colouring off, the name is no longer drawn in Zim's rank colour.
		assertEquals(0, pixels(0xFF00FF, true));
		set("colorNamesByRank", true, "hideNames", true);
		assertEquals(0, pixels(0xFF00FF, true));
		set("hideNames", false, "nameVisibilityRange", 4);
		// The name hides at range 4 but shows at 5, so Zim's distance from the viewer must lie
		// between the two.
		assertEquals(0, pixels(0xFF00FF, true));
		set("nameVisibilityRange", 5, "displayBubbles", false);
		assertTrue(pixels(0xFF00FF, true) > 0);
		assertEquals(0, pixels(0xFFFFFF, false));
		set("displayBubbles", true);
		// DISBBL must hide the bubble even though displayBubbles is on.
		send("DISBBL", "", "", 0);
		Host.tick();
		assertEquals(0, pixels(0xFFFFFF, false));

		// Spawns Hatter under Dib's id 6, on the right; his "biped, hat" line from the models file
		// must give him the hat.
		spawn(6, "Hatter", -2, 4);
		Host.tick();
		assertTrue(pixels(0x990000, false) > 0);
	}
}
