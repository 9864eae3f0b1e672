/*
 * Reads two switches from voxeltextures.properties, builds the managers, and routes game ticks,
 * GUI ticks and connection events to them. TickInGame resets the texture pack, localisation and
 * mob skin managers when minecraft.e changes identity, and runs their Update once per distinct G()
 * value. It runs the time manager and both overlays on every call. TickInGui applies screen
 * transforms, refreshes localisation, draws the texture pack overlay and installs a
 * CustomGuiTexturePackSlot into bep screens.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.PrivateFields;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.CustomGuiTexturePackSlot;
import unnamed.aul;
import unnamed.aum;
import unnamed.aun;
import unnamed.ayh;
import unnamed.bep;
import unnamed.yc;

public class VoxelTexturePackUtilsModCore
{
  public static final String version = "0.7.3";
  public TexturePackManager texturePackManager;
  public LocalisationManager localisationManager;
  public MobSkinsManager mobSkinsManager;
  public ScreenTransformerManager screenTransformerManager;
  public TimeManager timeManager;
  /**
   * lastTick and lastWorld are the only memory kept between calls; together they detect a new
   * world and a new tick value.
   */
  private long lastTick = 0L;
  private yc lastWorld;

  protected Properties defaultProperties = new Properties();
  protected Properties properties;
  
  public static boolean enableTexturePackSwitching = true;
  public static boolean fetchRegionsFile = true;

  public VoxelTexturePackUtilsModCore()
  {
    this.defaultProperties.setProperty("enableswitch", "1");
    this.defaultProperties.setProperty("enabledownload", "1");
    // Missing keys fall back to the defaults of "1", so the getProperty calls below never return
    // null for these two keys.
    this.properties = new Properties(this.defaultProperties);
    
    File parentDirectory = Minecraft.b();
    File propertiesFile = new File(parentDirectory, "/mods/VoxelMods/voxeltextures.properties");
    
    if (propertiesFile.exists())
    {
      try
      {
        FileInputStream in = new FileInputStream(propertiesFile);
        this.properties.load(in);
        in.close();
      }
      catch (Exception ex) { }       
      
      // Only the exact string "1" enables a switch; any other value disables it.
      enableTexturePackSwitching = this.properties.getProperty("enableswitch").equals("1");
      fetchRegionsFile = this.properties.getProperty("enabledownload").equals("1");
    }

    try
    {
      // The file is written back on every start, filling in missing keys and rewriting both values
      // as 1 or 0; a failed write is ignored.
      this.properties.setProperty("enableswitch", enableTexturePackSwitching ? "1" : "0");
      this.properties.setProperty("enabledownload", fetchRegionsFile ? "1" : "0");
      FileOutputStream out = new FileOutputStream(propertiesFile);
      this.properties.store(out, "Settings for VoxelTexturePackUtilities");
      out.close();
    }
    catch (Exception ex) { }
    
    this.texturePackManager = new TexturePackManager(parentDirectory);
    this.localisationManager = new LocalisationManager(parentDirectory);
    this.mobSkinsManager = new MobSkinsManager(parentDirectory);
    this.timeManager = new TimeManager(parentDirectory);
    
    try
    {
      // If this constructor throws, the field stays null, and TickInGui then skips the transforms,
      // the localisation refresh and the overlay.
      this.screenTransformerManager = new ScreenTransformerManager(parentDirectory);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void TickInGame(float partialTick, Minecraft minecraft, boolean clock)
  {
    if (minecraft.e != null)
    {
      try
      {
        // A world object that differs by identity resets three managers but not the time manager,
        // and clears lastTick so the next G() value counts as new.
        if (minecraft.e != this.lastWorld)
        {
          this.texturePackManager.Reset(minecraft);
          this.localisationManager.Reset(minecraft);
          this.mobSkinsManager.Reset(minecraft);
          this.lastWorld = minecraft.e;
          this.lastTick = 0L;
        }
        
        long tickNumber = minecraft.e.G();
        
        // Several calls that see the same G() value run these updates only once.
        if (tickNumber != this.lastTick)
        {
          this.lastTick = tickNumber;
          this.texturePackManager.Update(minecraft);
          this.localisationManager.Update(minecraft);
          this.mobSkinsManager.Update(minecraft);
        }
        
        this.timeManager.Update(minecraft);
        
        aum scaledResolution = new aum(
            minecraft.y, minecraft.c, minecraft.d);
        this.texturePackManager.RenderOverlay(partialTick, minecraft, scaledResolution);
        this.timeManager.RenderOverlay(partialTick, minecraft, scaledResolution);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    
    // This runs whether or not minecraft.e is set, as long as minecraft.r is non-null and clock is
    // true.
    if ((minecraft.r != null) && (clock))
    {
      CustomGuiTexturePackSlot.UpdateCounter();
    }
  }

  public void TickInGui(float partialTick, Minecraft minecraft, aul guiScreen)
  {
    try
    {
      if (this.screenTransformerManager != null)
      {
        this.screenTransformerManager.Update(minecraft, guiScreen);

        this.localisationManager.Update(minecraft);
        
        aum scaledResolution = new aum(
            minecraft.y, minecraft.c, minecraft.d);
        this.texturePackManager.RenderOverlay(partialTick, minecraft, scaledResolution);
      }
      
      if (guiScreen instanceof bep)
      {
        CustomGuiTexturePackSlot slots = null;
        aun guiTexturePackSlot = (aun) PrivateFields.guiTexturePackSlot.Get((bep) guiScreen);
        
        // Swap in the custom texture pack list if it is not installed yet
        if (!((Object) guiTexturePackSlot instanceof CustomGuiTexturePackSlot))
        {
          // The custom list is installed only once; later calls find it in the private field and
          // leave it as it is.
          slots = new CustomGuiTexturePackSlot((bep) guiScreen);
          PrivateFields.guiTexturePackSlot.Set((bep) guiScreen, slots);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void ServerConnect(ayh netClientHandler)
  {
    if (this.texturePackManager != null)
    {
      this.texturePackManager.ServerConnect(netClientHandler);
    }
  }

  public void ServerDisconnect(ayh netClientHandler)
  {
    if (this.texturePackManager != null)
    {
      // A disconnect is handled as a world switch, passing true.
      this.texturePackManager.HandleWorldSwitch(Minecraft.x(), true);
    }
  }
}
