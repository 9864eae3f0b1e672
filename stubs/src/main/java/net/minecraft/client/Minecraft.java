/*
 * Host stand-in: the Minecraft client. main opens an 854x480 window, loads the LiteLoader mods and
 * runs the loop: 20 ticks a second, each followed by a frame. A tick reads the keyboard and mouse
 * (to the open screen, else to the key bindings and the game's own keys: Escape the game menu, E
 * the inventory, T the chat), updates the screen, the world's entities and the connection. A frame
 * draws the world's entities through their renderers, the HUD and the screen (flat: lighting and depth
 * test off), then calls the mods.
 * The game folder is the system property minecraft.dir. Field names follow the files: e the world,
 * g the player, r (also currentScreen) the screen, o (also renderEngine) the textures, p (also
 * fontRenderer) the font, y the settings, C (also texturePackRepository) the texture packs, v the
 * HUD, A (also sndManager) the sounds, c and d the window size.
 */
package net.minecraft.client;

import com.mumfrey.liteloader.core.LiteLoader;

import java.io.File;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.*;

public class Minecraft
{
	private static Minecraft theMinecraft;

	public ayp e;
	public ays g;
	public aul r;
	public aul currentScreen;
	public bap o;
	public TextureManager renderEngine;
	public atq p;
	public FontRenderer fontRenderer;
	public ast y = new ast();
	public TexturePackList C;
	public TexturePackList texturePackRepository;
	public int c = 854;
	public int d = 480;
	public atr v;
	public bcx A = new bcx();
	public bcx sndManager = this.A;
	/** Running inside a web page, where the menu has no Quit button: never here. */
	public boolean m = false;
	public ata session = new ata(System.getProperty("minecraft.player", "Player"));
	public boolean running = true;
	/** The server stand-in, on the port of the property standin.server.port (25565 when not set). */
	public ServerStandIn server;
	/** The player controller: a new one for each world entered. */
	public Object playerController;
	private asz S = new asz(20.0F);

	public static void main(String[] args) throws Exception
	{
		Minecraft minecraft = new Minecraft();
		minecraft.startGame();

		while (minecraft.running && !Display.isCloseRequested())
		{
			minecraft.S.a();

			for (int tick = 0; tick < minecraft.S.b; tick++)
			{
				minecraft.runTick();
			}

			minecraft.runFrame(minecraft.S.c, minecraft.S.b > 0);
			Display.sync(20);
		}

		Display.destroy();
		System.exit(0);
	}

	public Minecraft()
	{
		theMinecraft = this;
	}

	public static Minecraft x()
	{
		return theMinecraft;
	}

	public static Minecraft getMinecraft()
	{
		return theMinecraft;
	}

	/** The game folder. */
	public static File b()
	{
		File folder = new File(System.getProperty("minecraft.dir", "minecraft"));
		folder.mkdirs();
		return folder;
	}

	/** Whether the HUD is hidden. */
	public static boolean v()
	{
		return theMinecraft != null && theMinecraft.y.hideGUI;
	}

	/** Opens the window, makes the game's parts, loads the mods and shows the main menu. */
	public void startGame() throws Exception
	{
		Display.setDisplayMode(new DisplayMode(this.c, this.d));
		Display.setTitle("Minecraft");
		Display.create();
		Keyboard.create();
		Mouse.create();
		System.out.println("Blocks: " + Block.blocksList.length + ", items: " + tt.e.length);
		this.C = this.texturePackRepository = new TexturePackList(b());
		this.o = this.renderEngine = new TextureManager(this.C, this.y);
		this.p = new atq();
		this.fontRenderer = this.p;
		this.v = new atr(this);

		try
		{
			this.server = new ServerStandIn(Integer.getInteger("standin.server.port", 25565));
		}
		catch (Exception ex)
		{
			System.out.println("The server stand-in could not start: " + ex);
		}

		LiteLoader.getInstance().loadMods(this);
		this.a(new GuiMainMenu());
	}

	/** displayGuiScreen: closes the open screen and opens another; null goes back to the game. */
	public void a(aul screen)
	{
		if (this.r != null) this.r.b();
		if (screen == null && this.e == null) screen = new GuiMainMenu();
		this.r = this.currentScreen = screen;
		aqi.releaseAll();

		if (screen != null)
		{
			aum size = new aum(this.y, this.c, this.d);
			screen.a(this, size.width, size.height);
		}
	}

	public void displayGuiScreen(aul screen)
	{
		this.a(screen);
	}

	/** Whether this is the demo: never here. */
	public boolean q()
	{
		return false;
	}

	/** The save folder's loader. */
	public agy d()
	{
		return new agy(new File(b(), "saves"));
	}

	/** Enters the single-player world. */
	public void startWorld()
	{
		this.loadWorld(new ayp(false), new ayh(this), 1);
	}

	/** Puts the player in a new world; the connection is the player's. */
	public void loadWorld(ayp world, ayh connection, int entityId)
	{
		this.e = world;
		this.playerController = new Object();
		this.g = new ays(this, world, this.session, connection);
		this.g.k = entityId;
		this.g.b(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
		world.a(entityId, this.g);
		this.a((aul)null);
	}

	/** Leaves the world for the main menu. */
	public void leaveWorld()
	{
		if (this.g != null) this.g.a.close();
		this.e = null;
		this.g = null;
		this.a(new GuiMainMenu());
	}

	public void shutdown()
	{
		this.running = false;
	}

	public void runTick()
	{
		Display.processMessages();

		while (Mouse.next())
		{
			if (this.r != null) this.r.d();
			else if (Mouse.getEventButton() >= 0) aqi.onInput(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
		}

		while (Keyboard.next())
		{
			this.keyEvent(Keyboard.getEventKey(), Keyboard.getEventKeyState());
		}

		if (this.r != null) this.r.c();
		if (this.v != null) this.v.a();

		if (this.g != null)
		{
			this.g.a.b();
		}

		if (this.e != null)
		{
			this.e.tick();
		}
	}

	private void keyEvent(int key, boolean down)
	{
		if (!down) aqi.onInput(key, false);

		if (this.r != null)
		{
			this.r.handleKeyboardInput();
			return;
		}

		if (!down) return;
		aqi.onInput(key, true);

		if (key == Keyboard.KEY_ESCAPE) this.a(new GuiIngameMenu());
		else if (this.g != null && key == this.y.J.d) this.a(new GuiInventory(this.g));
		else if (this.g != null && key == this.y.keyBindChat.d) this.a(new ate());
		else if (key == Keyboard.KEY_F1) this.y.hideGUI = !this.y.hideGUI;
	}

	/** Draws one frame and lets the mods draw and tick; clock says whether a tick ran before it. */
	public void runFrame(float partialTicks, boolean clock)
	{
		LiteLoader loader = LiteLoader.getInstance();
		loader.onRender();
		GL11.glViewport(0, 0, this.c, this.d);
		GL11.glClearColor(this.e == null ? 0.1F : 0.5F, this.e == null ? 0.1F : 0.7F, this.e == null ? 0.15F : 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		if (this.e != null && this.g != null)
		{
			loader.onSetupCameraTransform();
			RenderManager.instance.renderWorld(this, partialTicks);
			loader.onRenderWorld();
		}

		if (this.o instanceof TextureManager) this.renderEngine = (TextureManager)this.o;
		RenderManager.instance.textureManager = this.renderEngine;
		aum size = new aum(this.y, this.c, this.d);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, size.width, size.height, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		if (this.e != null && !v()) this.v.a(partialTicks);

		if (this.r != null)
		{
			int mouseX = Mouse.getX() * size.width / this.c;
			int mouseY = size.height - Mouse.getY() * size.height / this.d - 1;
			this.r.a(mouseX, mouseY, partialTicks);
			loader.onRenderGui(this.r instanceof GuiScreen ? (GuiScreen)this.r : null);
		}

		loader.onTick(this, partialTicks, this.e != null && this.g != null, clock);
		Display.update();
	}
}
