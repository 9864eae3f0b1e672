/*
 * Test helper: starts the game stand-in once per test JVM (surefire gives each test class its own)
 * in a fresh game folder, with the server stand-in on a free port, and drives it: ticks and frames,
 * real key presses through the X server (xdotool), and clicks and typing on the open screen.
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public final class Host
{
	public static Minecraft mc;
	public static File dir;

	/** The game folder the next start will use, made at once so files can be put there first. */
	public static synchronized File folder() throws Exception
	{
		if (dir == null)
		{
			dir = Files.createTempDirectory("minecraft").toFile();
			System.setProperty("minecraft.dir", dir.getPath());
			System.setProperty("standin.server.port", "0");
		}

		return dir;
	}

	/** Writes a file under the game folder. */
	public static File write(String path, String text) throws Exception
	{
		File file = new File(folder(), path);
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file;
	}

	/** Writes a 128x64 image of one colour, as a skin or cape file. */
	public static void png(File file, int argb) throws Exception
	{
		BufferedImage image = new BufferedImage(128, 64, BufferedImage.TYPE_INT_ARGB);
		for (int i = 0; i < 128 * 64; i++) image.setRGB(i % 128, i / 128, argb);
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
	}

	public static synchronized Minecraft start() throws Exception
	{
		if (mc == null)
		{
			folder();
			mc = new Minecraft();
			mc.startGame();
			tick();
		}

		return mc;
	}

	/** One tick and the frame after it. */
	public static void tick()
	{
		mc.runTick();
		mc.runFrame(0.0F, true);
	}

	public static void ticks(int count)
	{
		for (int i = 0; i < count; i++)
		{
			tick();
		}
	}

	/** Enters the single-player world from the main menu, leaving any world first. */
	public static void singleplayer()
	{
		if (mc.e != null) mc.leaveWorld();
		mc.startWorld();
		tick();
	}

	/** Logs in to the server stand-in, leaving any world first. */
	public static void multiplayer() throws Exception
	{
		if (mc.e != null) mc.leaveWorld();
		mc.a(new awu(mc, "127.0.0.1", mc.server.getPort()));

		for (int i = 0; i < 200 && (mc.e == null || !mc.e.isRemote); i++)
		{
			Thread.sleep(10);
			tick();
		}

		if (mc.e == null) throw new IllegalStateException("no login");
	}

	/** Waits for packets in flight to arrive and be handled. */
	public static void settle() throws Exception
	{
		for (int i = 0; i < 10; i++)
		{
			Thread.sleep(20);
			tick();
		}
	}

	/** Presses and releases a key through the X server, a tick apart, and ticks after. */
	public static void key(int keyCode) throws Exception
	{
		keyDown(keyCode);
		tick();
		keyUp(keyCode);
		tick();
	}

	public static void keyDown(int keyCode) throws Exception
	{
		xdotool("keydown", keyCode);
	}

	public static void keyUp(int keyCode) throws Exception
	{
		xdotool("keyup", keyCode);
	}

	private static void xdotool(String action, int keyCode) throws Exception
	{
		String name = Keyboard.getKeyName(keyCode);
		String[][] names = { { "ESCAPE", "Escape" }, { "RETURN", "Return" }, { "TAB", "Tab" }, { "DELETE", "Delete" }, { "SPACE", "space" },
			{ "LSHIFT", "Shift_L" }, { "LCONTROL", "Control_L" }, { "BACK", "BackSpace" }, { "GRAVE", "grave" }, { "UP", "Up" }, { "DOWN", "Down" },
			{ "END", "End" }, { "ADD", "KP_Add" }, { "SUBTRACT", "KP_Subtract" } };

		for (String[] pair : names)
		{
			if (pair[0].equals(name)) name = pair[1];
		}

		if (name.length() == 1) name = name.toLowerCase();
		Process process = new ProcessBuilder("sh", "-c", "xdotool windowfocus --sync $(xdotool search --name '^Minecraft$' | head -1) " + action + " " + name).inheritIO().start();
		if (process.waitFor() != 0) throw new IllegalStateException("xdotool failed");
		Thread.sleep(30);
	}

	/** A left click (press and release) on the open screen, in GUI pixels. */
	public static void click(int x, int y)
	{
		mc.r.a(x, y, 0);
		if (mc.r != null) mc.r.b(x, y, 0);
	}

	/** A key typed on the open screen. */
	public static void type(char keyChar, int keyCode)
	{
		mc.r.a(keyChar, keyCode);
	}

	/** Types each character of a text on the open screen. */
	public static void type(String text)
	{
		for (char c : text.toCharArray())
		{
			type(c, 0);
		}
	}

	/** The button with an id on the open screen, or null. */
	public static arl button(int id)
	{
		for (Object button : mc.r.i)
		{
			if (((arl)button).f == id) return (arl)button;
		}

		return null;
	}

	/** Clicks the middle of the button with an id on the open screen. */
	public static void clickButton(int id)
	{
		mc.r.c();
		arl button = button(id);
		if (button instanceof GuiButton) ((GuiButton)button).a(mc, -1, -1);
		click(button.c + button.a / 2, button.d + button.b / 2);
	}

	/** The body the web answers for each path, the paths asked for, and a gate the answers wait at. */
	public static final Map<String, String> pages = new ConcurrentHashMap<String, String>();
	public static final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
	public static volatile CountDownLatch gate;

	/**
	 * Answers HTTP on 127.0.0.1 and makes it the JVM's proxy, so every http URL comes here: a path
	 * of pages gets its body (the second half once the gate, if any, opens), any other a 404.
	 */
	public static void web() throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			asked.add(path);
			byte[] body = pages.containsKey(path) ? pages.get(path).getBytes("UTF-8") : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);

			if (body != null)
			{
				OutputStream out = exchange.getResponseBody();
				out.write(body, 0, body.length / 2);
				out.flush();

				try
				{
					if (gate != null) gate.await(20, TimeUnit.SECONDS);
				}
				catch (InterruptedException ex)
				{
				}

				out.write(body, body.length / 2, body.length - body.length / 2);
			}

			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** A font that keeps every text it draws, once (not its shadow). */
	public static class Font extends atq
	{
		public final List<String> drawn = Collections.synchronizedList(new ArrayList<String>());

		protected int draw(String text, int x, int y, int colour, boolean shadow)
		{
			if (!shadow) this.drawn.add(text);
			return super.draw(text, x, y, colour, shadow);
		}
	}
}
