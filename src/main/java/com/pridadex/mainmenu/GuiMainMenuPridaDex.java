/*
 * Builds a main-menu screen whose text, music and server shortcut come from three properties files
 * under mods/VoxelModPack in the Minecraft.b() directory, all read once in the constructor. A
 * ThreadMainMenuInfo object is given this screen and reports back through handleServerVersion and
 * handlePlayerCount, whose results the three-argument a draws. Each call to c bumps updateCounter,
 * which drives music restarts, volume refreshes and the nyan frame. A_ rebuilds the buttons, and
 * a(arl) dispatches clicks by comparing button.f values. Static fields share update availability
 * and a registered custom screen across every instance.
 */
package com.pridadex.mainmenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import paulscode.sound.SoundSystem;

import unnamed.agv;
import unnamed.agy;
import unnamed.arl;
import unnamed.asb;
import unnamed.asw;
import unnamed.awu;
import unnamed.azb;
import unnamed.bcx;
import unnamed.bcz;
import unnamed.be;

public class GuiMainMenuPridaDex extends bcz {

	/**
	 * Shared by every instance; it gives the 1-in-100 nyan roll in the constructor and the random
	 * track choice in tryPlayMusic.
	 */
	private static final Random rand = new Random();
	private GuiButtonMainMenu btnResetDemo;
	private GuiButtonMainMenu btnConnectToServer;
	private GuiButtonMainMenu btnAboutMods;
	private GuiButtonMainMenu btnUpdateAvailable;
	private GuiButtonMainMenu btnCustomScreen;
	private GuiMuteButton btnMute;
	private String modPackText;
	private String versionText;
	private String playersText;
	private File menuPropertiesFile;
	private File serverPropertiesFile;
	private File modPackPropertiesFile;
	/**
	 * Stays empty unless the mod pack Music key is read, so tryPlayMusic then registers and plays
	 * nothing.
	 */
	private String[] menuTracks = new String[]{};
	/**
	 * Multiplied by e.y.a whenever the streaming volume is set; 0.5 stays if VoxelMenu.properties
	 * cannot be loaded or its Volume value fails to parse.
	 */
	private float menuMusicVolume = 0.5F;
	private Properties menuProperties = new Properties();
	private Properties serverProperties = new Properties();
	private Properties modPackProperties = new Properties();
	private int updateCounter = 0;
	private boolean nyan = false;
	private int nyanCounter = 0;
	private float localVersion = 0;
	private URI updateURI = null;
	/**
	 * Per screen, so each menu registers its own tracks (the nyan one or the configured ones) once;
	 * it stays false if registration throws, and the next tryPlayMusic call tries again.
	 */
	private boolean haveLoadedMusic = false;
	/**
	 * Static, so an update found by one instance still shows on screens built later, while each
	 * new instance's versionText starts again at the checking message.
	 */
	private static boolean updateAvailable = false;
	/**
	 * Set only through RegisterCustomScreen; while it is null, A_ adds no button 96.
	 */
	private static Class customScreenClass = null;
	private static String customScreenText = null;

	public GuiMainMenuPridaDex() {
		nyan = rand.nextInt(100) == 0;

		// Default version information
		modPackText = "The VoxelModPack";
		versionText = "Checking for updates...";

		// Set up files to read properties from
		menuPropertiesFile = new File(Minecraft.b(), "/mods/VoxelModPack/VoxelMenu.properties");
		modPackPropertiesFile = new File(Minecraft.b(), "/mods/VoxelModPack/VoxelModPack.properties");
		serverPropertiesFile = new File(Minecraft.b(), "/mods/VoxelModPack/VoxelServer.properties");

		// Read the menu properties
		try {
			FileReader menuReader = new FileReader(menuPropertiesFile);
			menuProperties.load(menuReader);
			menuReader.close();
			// Reads Volume with a default of 0.5 and writes it straight back, so after one
			// successful store the file holds a Volume key.
			menuMusicVolume = Float.parseFloat(menuProperties.getProperty("Volume", "0.5"));
			menuProperties.setProperty("Volume", String.valueOf(menuMusicVolume));
			FileWriter menuWriter = new FileWriter(menuPropertiesFile);
			menuProperties.store(menuWriter, "");
			menuWriter.close();
		} catch (Exception E) {
			// Ignored
		}

		// Read the mod pack properties
		URL updateServerURL = null;
		String serverIP = null;
		try {
			// The keys are read in order inside one try, so the first missing or bad value aborts
			// the rest. Without Version, for example, parseFloat throws, Music, Url and UpdateUrl
			// are never read, and menuTracks stays empty.
			FileReader modPackReader = new FileReader(modPackPropertiesFile);
			modPackProperties.load(modPackReader);
			modPackReader.close();
			modPackText = modPackProperties.getProperty("Text");
			localVersion = Float.parseFloat(modPackProperties.getProperty("Version"));
			// Names are split on commas exactly as written; each one later maps to <name>.ogg in
			// the same folder.
			menuTracks = modPackProperties.getProperty("Music").split(",");
			updateServerURL = new URL(modPackProperties.getProperty("Url"));
			updateURI = new URI(modPackProperties.getProperty("UpdateUrl"));
		} catch (Exception E) {
			// Ignored
		}

		// Override music if the secret cat is awake
		if (nyan) {
			// Replaces whatever the Music key gave, so a nyan menu only looks for nyan.ogg.
			menuTracks = new String[]{"nyan"};
		}

		// Read the server properties
		try {
			FileReader serverReader = new FileReader(serverPropertiesFile);
			serverProperties.load(serverReader);
			serverReader.close();
			serverIP = serverProperties.getProperty("Ip");
		} catch (Exception E) {
			// Ignored
		}

		// The info object is built only when at least one of the two addresses was read; with
		// neither, versionText keeps its checking message and playersText stays null.
		if (updateServerURL != null || serverIP != null) {
			ThreadMainMenuInfo infoFetchThread = new ThreadMainMenuInfo(this, updateServerURL, serverIP);
			infoFetchThread.start();
		}
	}

	/**
	 * Synchronized on this instance together with handlePlayerCount. A server value of 1.3 against
	 * a local 1.2 sets versionText to "UPDATE AVAILABLE (version 1.3)". If Version was never read,
	 * localVersion is 0, so any positive server value counts as newer.
	 */
	public synchronized void handleServerVersion(float serverVersion) {
		if (serverVersion > localVersion) {
			versionText = String.format("UPDATE AVAILABLE (version %s)", serverVersion);
			updateAvailable = true;
		}
	}

	public synchronized void handlePlayerCount(String playerCount) {
		playersText = playerCount;
	}

	/**
	 * Registers the files on the first successful call, then plays one random track only if e.y.a
	 * is above zero and a SoundSystem was found. A track named theme is registered as
	 * pridadex/menu/theme.ogg but played by the dotted name pridadex.menu.theme.
	 */
	public void tryPlayMusic() {
		bcx sndManager = e.A;
		SoundSystem sndSystem = getSoundSystem();

		if (!haveLoadedMusic) {
			try {
				for (String trackName : menuTracks) {
					File menuMusic = new File(Minecraft.b(), "/mods/VoxelModPack/" + trackName + ".ogg");
					// Missing files are skipped silently, yet their names stay in menuTracks and
					// can still be picked below.
					if (menuMusic.exists())
						sndManager.b("pridadex/menu/" + trackName + ".ogg", menuMusic);
				}
				haveLoadedMusic = true;
			} catch (Exception E) {
			}
		}

		if (haveLoadedMusic && e.y.a > 0.0F && sndSystem != null && menuTracks.length > 0) {
			String trackName = menuTracks[rand.nextInt(menuTracks.length)];
			sndManager.a("pridadex.menu." + trackName, 0.0F, 0.0F, 0.0F);
			sndSystem.setListenerPosition(0.0F, 0.0F, 0.0F);
			// With e.y.a at 0.8 and menuMusicVolume at 0.5, the streaming channel is set to 0.4.
			sndSystem.setVolume("streaming", e.y.a * menuMusicVolume); // Account for BG music volume
		}
	}

	/**
	 * Only Mute changes here, but store writes every key in menuProperties, including the Volume
	 * set in the constructor.
	 */
	private void saveSettings() {
		menuProperties.setProperty("Mute", btnMute.muted ? "true" : "false");

		try {
			FileOutputStream out = new FileOutputStream(menuPropertiesFile);
			menuProperties.store(out, "");
			out.close();
		} catch (Exception E) {
			// Ignore failed writes
		}
	}

	/**
	 * Reads a static field of bcx by reflection, using the name a or sndSystem depending on
	 * whether azb's simple name equals Tessellator. Any failure returns null, and both callers
	 * check for null before using the result.
	 */
	public SoundSystem getSoundSystem() {
		try {
			boolean obfuscated = !azb.class.getSimpleName().equals("Tessellator");
			Field fSndSystem = bcx.class.getDeclaredField(obfuscated ? "a" : "sndSystem");
			fSndSystem.setAccessible(true);
			return (SoundSystem) fSndSystem.get(null);
		} catch (final Exception e) {
			return null;
		}
	}

	@Override
	public void c() {
		super.c();

		SoundSystem sndSystem = getSoundSystem();

		// Play the background music
		updateCounter++;
		// Nothing plays during the first 20 calls, while muted, or without a SoundSystem. After
		// that, a playing stream has its volume reapplied on every 20th call, and a stopped stream
		// starts another random track.
		if (updateCounter > 20 && !btnMute.muted && sndSystem != null) {
			if (sndSystem.playing("streaming")) {
				if (updateCounter % 20 == 0) {
					sndSystem.setVolume("streaming", e.y.a * menuMusicVolume); // Account for changes in Volume settings
				}
			}
			if (!sndSystem.playing("streaming")) {
				tryPlayMusic();
			}
		}

		// Update nyan animation
		if (updateCounter % 2 == 0) {
			nyanCounter++;
			nyanCounter %= 12;
		}
	}

	@Override
	public void A_() {
		super.A_();
		// Clearing h first means a repeated A_ call rebuilds the buttons instead of adding
		// duplicates; btnMute is recreated and reloads its state from Mute.
		h.clear();

		be stringTranslate = be.a();
		int left = 12;
		int spacing = 16;
		// Left-column buttons sit at spacing steps below top. When e.m is false, top moves up one
		// extra step (116 instead of 100 above g) to make room for the quit button at top + 80.
		int top = g - 100 - (e.m ? 0 : spacing);

		h.add(btnMute = new GuiMuteButton(97, f - 24, 4));
		try {
			// A missing Mute key makes getProperty return null, so the call throws and muted keeps
			// the value GuiMuteButton's constructor gave it.
			btnMute.muted = menuProperties.getProperty("Mute").equalsIgnoreCase("true");
		} catch (Exception E) {
			// Ignored
		}

		if (e.q()) {
			h.add(new GuiButtonMainMenu(11, left, top, stringTranslate.b("menu.playdemo"), false));
			h.add(btnResetDemo = new GuiButtonMainMenu(12, left, top + spacing, stringTranslate.b("menu.resetdemo"), false));
			agy saveLoader = e.d();
			agv demoWorld = saveLoader.c("Demo_World");

			// The reset button stays in h but has g set to false when saveLoader.c finds no
			// Demo_World.
			if (demoWorld == null) {
				btnResetDemo.g = false;
			}
		} else {
			h.add(new GuiButtonMainMenu(1, left, top, stringTranslate.b("menu.singleplayer"), false));
			h.add(new GuiButtonMainMenu(2, left, top + spacing, stringTranslate.b("menu.multiplayer"), false));
			// Only this branch creates btnConnectToServer, and only when VoxelServer.properties
			// gives an Ip; the label uses its Text key, else the Ip.
			if (serverProperties.getProperty("Ip") != null)
				h.add(btnConnectToServer = new GuiButtonMainMenu(99, left, top + spacing * 2, "Connect to " + serverProperties.getProperty("Text", serverProperties.getProperty("Ip")), false));
		}

		h.add(new GuiButtonMainMenu(3, left, top + spacing * 3, stringTranslate.b("menu.mods"), false));
		h.add(new GuiButtonMainMenu(0, left, top + spacing * 4, stringTranslate.b("menu.options"), false));

		// The right column starts at f - 162, which is 150 plus the 12-pixel margin. Without the
		// quit row, when e.m is true, the custom, mod-information and language buttons all move up
		// one step.
		if (!e.m) {
			h.add(new GuiButtonMainMenu(4, left, top + spacing * 5, stringTranslate.b("menu.quit"), false));
			if (customScreenClass != null)
				h.add(btnCustomScreen = new GuiButtonMainMenu(96, f - 150 - left, top + spacing * 3, customScreenText, true));
			h.add(btnAboutMods = new GuiButtonMainMenu(98, f - 150 - left, top + spacing * 4, "Mod Information", true));
			h.add(new GuiButtonMainMenu(5, f - 150 - left, top + spacing * 5, stringTranslate.b("options.language"), true));
		} else {
			if (customScreenClass != null)
				h.add(btnCustomScreen = new GuiButtonMainMenu(96, f - 150 - left, top + spacing * 2, customScreenText, true));
			h.add(btnAboutMods = new GuiButtonMainMenu(98, f - 150 - left, top + spacing * 3, "Mod Information", true));
			h.add(new GuiButtonMainMenu(5, f - 150 - left, top + spacing * 4, stringTranslate.b("options.language"), true));
		}

		// Created at 0,0; its c value is recomputed on every draw from the mod pack text.
		h.add(btnUpdateAvailable = new GuiButtonMainMenuUpdate(100, 0, 0, versionText));
	}

	/**
	 * Each check compares button.f with a stored button's f, so the ids added in A_ must stay
	 * unique or one click would trigger several actions.
	 */
	@Override
	protected void a(arl button) {
		super.a(button);

		// The connect button does not exist in demo mode or without an Ip
		if (btnConnectToServer != null && button.f == btnConnectToServer.f) {
			// Hands e.a an awu built from the Ip key of VoxelServer.properties and port 25565.
			e.a(new awu(e, serverProperties.getProperty("Ip"), 25565));
		}

		if (button.f == btnAboutMods.f) {
			e.a(new GuiModInfo(this));
		}

		if (button.f == btnMute.f) {
			// Muting passes an empty name to e.A.a, and unmuting tries to start a track at once;
			// either way the new state is written through saveSettings.
			btnMute.muted = !btnMute.muted;
			if (btnMute.muted) {
				e.A.a("", 0.0F, 0.0F, 0.0F);
			} else {
				tryPlayMusic();
			}

			saveSettings();
		}

		if (button.f == btnUpdateAvailable.f) {
			// Calls the a(boolean, int) overload below directly with id 0, which is the path that
			// opens updateURI.
			a(true, 0);
		}

		if (btnCustomScreen != null) {
			if (button.f == btnCustomScreen.f) {
				if (customScreenClass != null) {
					try {
						asw customScreen = (asw) customScreenClass.newInstance();
						e.a(customScreen);
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Only id 0 is handled: updateURI is opened when result is true, then it is cleared and this
	 * screen is passed to e.a.
	 */
	public void a(boolean result, int id) {
		if (id == 0) {
			if (result)
				openURI(updateURI);
			updateURI = null;
			e.a(this);
		}
	}

	private void openURI(URI uri) {
		try {
			// Open the URI in the system browser through java.awt.Desktop
			Class desktop = Class.forName("java.awt.Desktop");
			Object awtDesktop = desktop.getMethod("getDesktop").invoke(null);
			desktop.getMethod("browse", URI.class).invoke(awtDesktop, uri);
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	/**
	 * Draws a box 16 tall from x + 14 to the text width plus 18, plus a triangle from the box's
	 * left edge to the point (x, y + textOffset), then writes the text at x + 16, y + 4. A
	 * negative textOffset such as -4 puts that point above the box's top edge.
	 */
	public void drawToolTip(asb fontRenderer, int x, int y, int textOffset, String toolTip) {
		azb tessellator = azb.a;
		a(x + 14, y, x + fontRenderer.a(toolTip) + 18, y + 16, 0x60000000);

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		tessellator.b(GL11.GL_TRIANGLES);

		tessellator.a(x + 14, y + 16, 0.0D);
		tessellator.a(x + 14, y, 0.0D);
		tessellator.a(x, y + textOffset, 0.0D);
		tessellator.a();

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);

		k.b(toolTip, x + 16, y + 4, 16777215);
	}

	@Override
	public void a(int mouseX, int mouseY, float frameTime) {
		// Every GuiButtonMainMenu gets updateCounter, the frame time and the mouse position before
		// anything is drawn.
		for (arl control : h) {
			if (control instanceof GuiButtonMainMenu) {
				((GuiButtonMainMenu) control).updateButton(updateCounter, frameTime, mouseX, mouseY);
			}
		}

		// Copied on every draw because handleServerVersion can change the text and the static flag
		// after A_ has run.
		btnUpdateAvailable.e = versionText;
		btnUpdateAvailable.h = updateAvailable;

		if (!nyan) {
			super.a(mouseX, mouseY, frameTime);
		} else {
			// The nyan sheet holds 340 by 255 frames, three to a row. Frame 7 gives row 2 and col
			// 1, so u runs from 340 to 680 and v from 510 to 765 before drawTexturedModalRect
			// scales them by 1/1024.
			int frameWidth = 340;
			int frameHeight = 255;
			int row = nyanCounter / 3;
			int col = nyanCounter % 3;

			a(0, 0, f, g, 0xFF003366);
			int textureName = e.o.b("/gui/nyan.png");
			e.o.b(textureName);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			drawTexturedModalRect(
				0,
				0,
				f,
				g,
				frameWidth * col,
				frameHeight * row,
				frameWidth * (col + 1),
				frameHeight * (row + 1));

			GL11.glBindTexture(GL11.GL_TEXTURE_2D, e.o.b("/title/mclogo.png"));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			short titleWidth = 274;
			int titleX = f / 2 - titleWidth / 2;
			byte titleY = 30;
			// The logo is drawn as two 155-wide pieces side by side, taken from v 0 and v 45 of
			// the bound texture, starting at titleX = f / 2 - 137.
			b(titleX + 0, titleY + 0, 0, 0, 155, 44);
			b(titleX + 155, titleY + 0, 0, 45, 155, 44);

			// super.a is skipped in this branch, so each button in h is drawn here through its own
			// a call.
			for (Iterator iterator = h.iterator(); iterator.hasNext();) {
				arl button = (arl) iterator.next();
				button.a(e, mouseX, mouseY);
			}

			String mcVersionText = "Minecraft 1.3.2";

			if (e.q()) {
				mcVersionText = mcVersionText + " Demo";
			}

			b(k, mcVersionText, 2, g - 10, 0xFFFFFF);
			String mcCopyrightText = "Copyright Mojang AB. Do not distribute!";
			b(k, mcCopyrightText, f - k.a(mcCopyrightText) - 2, g - 10, 0xFFFFFF);
		}

		// Runs in both branches and sets the update button's c to 4 beyond the value k.a returns
		// for the mod pack text.
		int offset = k.a(modPackText, 2, 2, -1);
		btnUpdateAvailable.c = offset + 4;

		// Draw player count tooltip
		if (playersText != null) {
			if (btnConnectToServer != null && btnConnectToServer.c(e, mouseX, mouseY)) {
				drawToolTip(k, btnConnectToServer.c + 150, btnConnectToServer.d + 10, -4, "Player Count: " + playersText);
			}
		}

		if (btnUpdateAvailable.h) {
			if (btnUpdateAvailable.c(e, mouseX, mouseY)) {
				drawToolTip(k, btnUpdateAvailable.c + 10, btnUpdateAvailable.d + 20, -8, "Click here to open the download page");
			}
		}
	}

	/**
	 * Static, so the class and label apply to every menu built afterwards. The class is later
	 * created with newInstance, which needs an accessible no-argument constructor; otherwise the
	 * click only prints a stack trace.
	 */
	public static void RegisterCustomScreen(Class customScreenClass, String customScreenText) {
		GuiMainMenuPridaDex.customScreenClass = customScreenClass;
		GuiMainMenuPridaDex.customScreenText = customScreenText;
	}

	/**
	 * Draws the texture region (u, v)-(u2, v2) of a 1024x1024 texture over the rectangle (x, y)-(x2, y2).
	 */
	public void drawTexturedModalRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2) {
		// 0.0009765625 is 1/1024 and turns texture pixels into 0 to 1 coordinates, so u = 680
		// becomes about 0.664.
		float texMapScale = 0.0009765625F;
		azb tessellator = azb.a;
		tessellator.b();
		// Vertices go x,y2, then x2,y2, x2,y and x,y, each paired with the matching corner of the
		// texture region.
		tessellator.a(x, y2, 0.0D, u * texMapScale, v2 * texMapScale);
		tessellator.a(x2, y2, 0.0D, u2 * texMapScale, v2 * texMapScale);
		tessellator.a(x2, y, 0.0D, u2 * texMapScale, v * texMapScale);
		tessellator.a(x, y, 0.0D, u * texMapScale, v * texMapScale);
		tessellator.a();
	}
}
