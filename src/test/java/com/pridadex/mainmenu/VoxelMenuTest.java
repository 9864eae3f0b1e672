/*
 * VoxelMenu from the mod's start: the game's main menu is swapped for the mod pack's, whose buttons
 * act, whose update check and server ping (local HTTP and socket servers) show their answers, whose
 * mod information lists the loaded mods and which takes a registered custom screen. A font that
 * records what it draws shows what the screens show.
 */
package com.pridadex.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.GuiLanguage;
import unnamed.GuiMainMenu;
import unnamed.Host;
import unnamed.Packet;
import unnamed.arl;
import unnamed.asw;
import unnamed.auf;
import unnamed.awu;
import unnamed.bep;

public class VoxelMenuTest
{
	static final Host.Font font = new Host.Font();
	static final List<String> drawn = font.drawn;
	static volatile String httpAnswer;
	static volatile int pingFirstByte;
	static HttpServer http;
	static ServerSocket ping;

	public static class CustomScreen extends asw
	{
	}

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start();
		Host.mc.p = font;
		Host.mc.fontRenderer = Host.mc.p;

		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			byte[] body = httpAnswer.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();

		ping = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		Thread pinged = new Thread(() -> {
			while (true)
			{
				try (Socket client = ping.accept())
				{
					DataOutputStream out = new DataOutputStream(client.getOutputStream());
					if (client.getInputStream().read() != 254) continue;
					out.write(pingFirstByte);
					Packet.writeString("A server\u00a73\u00a720", out);
				}
				catch (Exception ex)
				{
				}
			}
		});
		pinged.setDaemon(true);
		pinged.start();
	}

	/** Opens the game's main menu; the mod swaps it for its own on the next frame. */
	static GuiMainMenuPridaDex menu()
	{
		Host.mc.a(new GuiMainMenu());
		Host.tick();
		assertTrue(Host.mc.r instanceof GuiMainMenuPridaDex);
		return (GuiMainMenuPridaDex)Host.mc.r;
	}

	/** What the menu draws over a button once its info thread has answered (or given up). */
	static List<String> answered(int id, String expected) throws Exception
	{
		List<String> shown = drawnOver(id);

		for (int i = 0; i < 50 && !shown.contains(expected); i++)
		{
			Thread.sleep(20);
			shown = drawnOver(id);
		}

		return shown;
	}

	/** What a frame of the open screen draws with the mouse over the button with an id. */
	static List<String> drawnOver(int id)
	{
		arl button = Host.button(id);
		drawn.clear();
		Host.mc.r.a(button.c + 5, button.d + 5, 0.0F);
		return new ArrayList<String>(drawn);
	}

	static void settings(String modPack, String server) throws Exception
	{
		File folder = new File(Host.folder(), "mods/VoxelModPack");
		new File(folder, "VoxelModPack.properties").delete();
		new File(folder, "VoxelServer.properties").delete();
		if (modPack != null) Host.write("mods/VoxelModPack/VoxelModPack.properties", modPack + "\nMusic=theme\nUrl=http://127.0.0.1:" + http.getAddress().getPort() + "/version\n");
		if (server != null) Host.write("mods/VoxelModPack/VoxelServer.properties", server);
	}

	@Test
	public void menuButtonsActAsTheGamesAndConnectOpensTheServerOfIp() throws Exception
	{
		settings(null, "Ip=127.0.0.105\nText=Voxel Box\n");
		menu();
		assertTrue(drawnOver(99).contains("Connect to Voxel Box"));

		// The hover fade: up over four ticks under the mouse, down again away from it.
		GuiButtonMainMenu connect = (GuiButtonMainMenu)Host.button(99);
		for (int i = 0; i < 4; i++)
		{
			Host.mc.r.c();
			drawnOver(99);
		}

		assertEquals(1.0F, connect.alpha, 0.0F);
		for (int i = 0; i < 4; i++)
		{
			Host.mc.r.c();
			Host.mc.r.a(0, 0, 0.0F);
		}

		assertEquals(0.0F, connect.alpha, 0.0F);
		Object[][] opens = { { 0, auf.class }, { 5, GuiLanguage.class }, { 3, bep.class }, { 2, awu.class } };

		for (Object[] open : opens)
		{
			menu();
			Host.clickButton((Integer)open[0]);
			assertEquals(open[1], Host.mc.r.getClass());
		}

		// The code connects to the Ip on port 25565; a loopback address of its own keeps it clear of
		// others. The menu's own ping (byte 254) may reach it too, and is passed over.
		menu();

		try (ServerSocket server = new ServerSocket(25565, 1, InetAddress.getByName("127.0.0.105")))
		{
			server.setSoTimeout(5000);
			Host.clickButton(99);
			assertEquals(awu.class, Host.mc.r.getClass());
			int first = 254;

			while (first == 254)
			{
				Socket client = server.accept();
				first = client.getInputStream().read();
				client.close();
			}

			assertEquals("a login packet", 1, first);
		}

		menu();
		Host.clickButton(1);
		assertNotNull(Host.mc.e);
		Host.mc.leaveWorld();
		menu();
		Host.clickButton(4);
		assertFalse(Host.mc.running);
	}

	@Test
	public void newerServerVersionAndPlayerCountAreShown() throws Exception
	{
		httpAnswer = "1.5\n";
		pingFirstByte = 255;
		settings("Text=Test Pack\nVersion=1.2", "Ip=127.0.0.1:" + ping.getLocalPort() + "\nText=Box\n");
		menu();
		assertTrue(answered(99, "UPDATE AVAILABLE (version 1.5)").contains("Test Pack"));
		List<String> shown = answered(99, "Player Count: 3/20");
		assertTrue(shown.toString(), shown.contains("UPDATE AVAILABLE (version 1.5)"));
		assertTrue(shown.toString(), shown.contains("Player Count: 3/20"));
	}

	@Test
	public void menuDoesNotWaitForASilentServer() throws Exception
	{
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			settings(null, "Ip=127.0.0.1:" + silent.getLocalPort() + "\nText=Box\n");
			long start = System.currentTimeMillis();
			menu();
			assertTrue(System.currentTimeMillis() - start < 1000);
		}
	}

	@Test
	public void missingFilesOrBadAnswersLeaveTheDefaults() throws Exception
	{
		settings(null, null);
		menu();
		List<String> shown = drawnOver(2);
		assertTrue(shown.toString(), shown.contains("The VoxelModPack"));

		// A version no newer than the pack's, and a ping answered with the wrong first byte.
		httpAnswer = "1.2";
		pingFirstByte = 0;
		settings("Text=Test Pack\nVersion=1.2", "Ip=127.0.0.1:" + ping.getLocalPort() + "\nText=Box\n");
		menu();
		shown.addAll(answered(99, "Player Count: 3/20"));

		// An answer that is not a number.
		httpAnswer = "soon";
		pingFirstByte = 255;
		settings("Text=Test Pack\nVersion=1.2", null);
		menu();
		shown.addAll(answered(2, "Player Count: 3/20"));

		for (String text : shown)
		{
			assertFalse(text, text.startsWith("UPDATE AVAILABLE") || text.startsWith("Player Count"));
		}
	}

	@Test
	public void modInformationListsTheLoadedModsAndDoneReturns()
	{
		GuiMainMenuPridaDex menu = menu();
		Host.clickButton(98);
		assertTrue(Host.mc.r instanceof GuiModInfo);
		drawn.clear();

		// The list shows a few rows at a time; its down button (8) scrolls it.
		for (int i = 0; i < 12; i++)
		{
			Host.tick();
			Host.clickButton(8);
		}

		List<String> shown = new ArrayList<String>(drawn);

		for (Object loaded : LiteLoader.getInstance().getLoadedMods())
		{
			LiteMod mod = (LiteMod)loaded;
			assertTrue(mod.getName(), shown.contains(mod.getName()));
			assertTrue(mod.getName(), shown.contains("v" + mod.getVersion()));
		}

		Host.clickButton(2);
		assertSame(menu, Host.mc.r);
	}

	@Test
	public void registeredCustomScreenGetsAButtonThatOpensIt()
	{
		menu();
		assertNull(Host.button(96));
		GuiMainMenuPridaDex.RegisterCustomScreen(CustomScreen.class, "Custom");
		menu();
		assertEquals("Custom", Host.button(96).e);
		Host.clickButton(96);
		assertTrue(Host.mc.r instanceof CustomScreen);
	}
}
