/*
 * Polls the keyboard once per tick and acts when a key is released. F6 opens the VoxelWorldGUI,
 * and configurable keys switch the shared brightness, Xray, weather and fog flags on
 * LiteModVoxelWorld. Nothing happens while any screen is open.
 */
package com.evterex.voxelworld;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.LiteModVoxelWorld;

public class VoxelWorldControl {

    private Minecraft mc;
    private VoxelWorldConfig config;

    private boolean guiPressed = false;
    private boolean brightPressed = false;
    private boolean transPressed = false;
    private boolean weatherPressed = false;
    private boolean fogPressed = false;

    private int keyBright = 0;
    private int keyTrans = 0;
    private int keyWeather = 0;
    private int keyFog = 0;

    private LiteModVoxelWorld mod;

    public VoxelWorldControl(Minecraft instance, VoxelWorldConfig cfg, LiteModVoxelWorld vw) {
        config = cfg;
        mc = instance;
        mod = vw;

        keyBright = config.getIntProperty("brightnessKey");
        keyTrans = config.getIntProperty("transKey");
        keyWeather = config.getIntProperty("weatherKey");
        keyFog = config.getIntProperty("fogKey");
    }

    public void onTick(float partialTicks) {
        // Key codes are read from the config again on every tick, so a key changed in the GUI
        // takes effect on the next tick.
        keyBright = config.getIntProperty("brightnessKey");
        keyTrans = config.getIntProperty("transKey");
        keyWeather = config.getIntProperty("weatherKey");
        keyFog = config.getIntProperty("fogKey");

        // This returns before the pressed flags are updated, so they keep their last values while
        // a screen is open.
        if (mc.currentScreen != null) {
            return;
        }

        boolean guiKey = Keyboard.isKeyDown(Keyboard.KEY_F6);
        // An action fires on release: the key was down on the last tick and is up now. Holding F6
        // for ten ticks opens one screen, on the tick after it is let go.
        if (!guiKey && guiPressed) {
            mc.displayGuiScreen(new VoxelWorldGUI(config, mod));
        }
        guiPressed = guiKey;

        boolean brightKey = Keyboard.isKeyDown(keyBright);
        // The !brightToggled check means this branch only ever sets the flag to true; nothing here
        // turns it back off.
        if (!brightKey && brightPressed && !LiteModVoxelWorld.brightToggled) {
            LiteModVoxelWorld.brightToggled = !LiteModVoxelWorld.brightToggled;
        }
        brightPressed = brightKey;
        boolean transKey = Keyboard.isKeyDown(keyTrans);
        // Xray, weather and fog, unlike brightness, flip both ways on each release.
        if (!transKey && transPressed) {
            LiteModVoxelWorld.transEnabled = !LiteModVoxelWorld.transEnabled;
        }
        transPressed = transKey;
        boolean weatherKey = Keyboard.isKeyDown(keyWeather);
        if (!weatherKey && weatherPressed) {
            LiteModVoxelWorld.weatherEnabled = !LiteModVoxelWorld.weatherEnabled;
        }
        weatherPressed = weatherKey;
        boolean fogKey = Keyboard.isKeyDown(keyFog);
        if (!fogKey && fogPressed) {
            LiteModVoxelWorld.fogEnabled = !LiteModVoxelWorld.fogEnabled;
        }
        fogPressed = fogKey;
    }
}
