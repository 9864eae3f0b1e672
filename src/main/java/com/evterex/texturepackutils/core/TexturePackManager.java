/*
 * Switches the texture pack by where the player stands on a server. On joining a server it reads
 * that server's regions file, mods/VoxelMods/regions/<host>.txt, after fetching it again from the
 * update site when downloads are on; a GuiDownloadProgress panel, drawn by RenderOverlay, shows
 * the fetch. Each line of the file is one region, its fields parted by commas:
 *   x1,y1,z1,x2,y2,z2,texture pack,spawner type,spawner effect,spawner speed,spawner offset,time
 * The two corners bound a box of blocks; the time is "night", "day" or anything else for neither.
 * Lines that do not read so (such as comments starting with #) are skipped. Update finds the
 * region the player stands in and, while switching is on, selects its texture pack and serves its
 * settings through the static getters; outside every region the pack chosen before comes back and
 * the getters give "default", 1, 0 and neither night nor day. Reset and HandleWorldSwitch bring
 * back the pack chosen before as well, and a disconnect forgets the server's regions.
 */
package com.evterex.texturepackutils.core;

import com.evterex.texturepackutils.gui.GuiDownloadProgress;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.aum;
import unnamed.ayh;
import unnamed.bem;

public class TexturePackManager
{
  private static final String REGIONS_URL = "http://update.modmaker.example/get/regions/";
  
  /** The region the player stands in, null outside every region or while switching is off. */
  private static Region currentRegion;
  
  private File regionsDirectory;
  private volatile List regions = new ArrayList();
  private List downloads = new ArrayList();
  /** The pack selected before the first switch into a region, null while none is switched in. */
  private bem packChosenBefore;
  
  public TexturePackManager(File parentDirectory)
  {
    this.regionsDirectory = new File(parentDirectory, "mods/VoxelMods/regions");
  }
  
  public void Reset(Minecraft minecraft)
  {
    this.HandleWorldSwitch(minecraft, false);
  }
  
  public void Update(Minecraft minecraft)
  {
    Region region = null;
    
    if (VoxelTexturePackUtilsModCore.enableTexturePackSwitching)
    {
      for (Object entry : this.regions)
      {
        if ((region == null) && (((Region) entry).Contains(minecraft.g.posX, minecraft.g.posY, minecraft.g.posZ)))
        {
          region = (Region) entry;
        }
      }
    }
    
    if (region != currentRegion)
    {
      currentRegion = region;
      this.SelectPack(minecraft, region == null ? null : region.texturePack);
    }
  }
  
  public void RenderOverlay(float partialTick, Minecraft minecraft, aum scaledResolution)
  {
    int offset = 0;
    
    for (Iterator iterator = this.downloads.iterator(); iterator.hasNext();)
    {
      // A finished panel is drawn once more and then dropped, so the ones above it move down.
      if (((GuiDownloadProgress) iterator.next()).Draw(scaledResolution.width, scaledResolution.height, offset))
      {
        offset += GuiDownloadProgress.height;
      }
      else
      {
        iterator.remove();
      }
    }
  }
  
  public void ServerConnect(ayh netClientHandler)
  {
    final File regionsFile = new File(this.regionsDirectory, netClientHandler.host + ".txt");
    
    if (VoxelTexturePackUtilsModCore.fetchRegionsFile)
    {
      final String url = REGIONS_URL + netClientHandler.host + ".txt";
      final GuiDownloadProgress progress = new GuiDownloadProgress(Minecraft.x(), netClientHandler.host);
      this.downloads.add(progress);
      
      new Thread("Regions download: " + url)
      {
        public void run()
        {
          Download(url, regionsFile, progress);
          Load(regionsFile);
        }
      }.start();
    }
    else
    {
      this.Load(regionsFile);
    }
  }
  
  public void HandleWorldSwitch(Minecraft minecraft, boolean disconnect)
  {
    currentRegion = null;
    this.SelectPack(minecraft, null);
    
    if (disconnect)
    {
      this.regions = new ArrayList();
    }
  }
  
  /**
   * Selects the pack of that name, remembering the one chosen before; null brings that one back.
   * A name no pack has leaves the selection as it is.
   */
  private void SelectPack(Minecraft minecraft, String name)
  {
    bem pack = this.packChosenBefore;
    
    if (name == null)
    {
      this.packChosenBefore = null;
    }
    else
    {
      pack = null;
      
      for (Object entry : minecraft.C.getTexturePacks())
      {
        if (((bem) entry).c().equals(name))
        {
          pack = (bem) entry;
        }
      }
      
      if ((pack != null) && (this.packChosenBefore == null))
      {
        this.packChosenBefore = minecraft.C.e();
      }
    }
    
    if ((pack != null) && (minecraft.C.setTexturePack(pack)))
    {
      minecraft.renderEngine.refreshTextures();
    }
  }
  
  /** Fetches the URL into the file; a failed fetch leaves the file as it was. */
  private static void Download(String url, File file, GuiDownloadProgress progress)
  {
    progress.b("Regions file");
    progress.c("Downloading");
    
    try
    {
      URLConnection connection = new URL(url).openConnection();
      int length = connection.getContentLength();
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      
      for (int read; (read = in.read(buffer)) > 0;)
      {
        data.write(buffer, 0, read);
        progress.a(length > 0 ? data.size() * 100 / length : 0);
      }
      
      in.close();
      file.getParentFile().mkdirs();
      FileOutputStream out = new FileOutputStream(file);
      data.writeTo(out);
      out.close();
    }
    catch (Exception ex)
    {
      System.out.println("VoxelTexturePackUtils: could not fetch " + url + ": " + ex);
    }
    
    progress.a();
  }
  
  /** Reads the regions from the file; none when it is missing. */
  private void Load(File file)
  {
    List regions = new ArrayList();
    
    try
    {
      BufferedReader reader = new BufferedReader(new FileReader(file));
      
      for (String line; (line = reader.readLine()) != null;)
      {
        try
        {
          regions.add(new Region(line.split(",")));
        }
        catch (Exception ex) { }
      }
      
      reader.close();
    }
    catch (Exception ex) { }
    
    this.regions = regions;
  }
  
  public static String SpawnerType()
  {
    return currentRegion == null ? "default" : currentRegion.spawnerType;
  }
  
  public static String SpawnerEffect()
  {
    return currentRegion == null ? "default" : currentRegion.spawnerEffect;
  }
  
  public static float SpawnerSpeed()
  {
    return currentRegion == null ? 1.0F : currentRegion.spawnerSpeed;
  }
  
  public static float SpawnerOffset()
  {
    return currentRegion == null ? 0.0F : currentRegion.spawnerOffset;
  }
  
  public static boolean IsNightTime()
  {
    return currentRegion != null && currentRegion.time.equalsIgnoreCase("night");
  }
  
  public static boolean IsDayTime()
  {
    return currentRegion != null && currentRegion.time.equalsIgnoreCase("day");
  }
  
  /** One line of the regions file. */
  private static class Region
  {
    final int[] min = new int[3];
    final int[] max = new int[3];
    final String texturePack;
    final String spawnerType;
    final String spawnerEffect;
    final float spawnerSpeed;
    final float spawnerOffset;
    final String time;
    
    Region(String[] fields)
    {
      for (int axis = 0; axis < 3; axis++)
      {
        int a = Integer.parseInt(fields[axis].trim());
        int b = Integer.parseInt(fields[axis + 3].trim());
        this.min[axis] = Math.min(a, b);
        this.max[axis] = Math.max(a, b);
      }
      
      this.texturePack = fields[6].trim();
      this.spawnerType = fields[7].trim();
      this.spawnerEffect = fields[8].trim();
      this.spawnerSpeed = Float.parseFloat(fields[9].trim());
      this.spawnerOffset = Float.parseFloat(fields[10].trim());
      this.time = fields[11].trim();
    }
    
    boolean Contains(double x, double y, double z)
    {
      double[] position = { Math.floor(x), Math.floor(y), Math.floor(z) };
      
      for (int axis = 0; axis < 3; axis++)
      {
        if ((position[axis] < this.min[axis]) || (position[axis] > this.max[axis]))
        {
          return false;
        }
      }
      
      return true;
    }
  }
}
