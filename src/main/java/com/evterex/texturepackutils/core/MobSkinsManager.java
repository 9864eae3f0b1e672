/*
 * Gives matching entities a skin picked from lists read from an XML file. Load parses the file
 * into skinMappings, which maps a texture string to an ordered list of skin strings. The
 * constructor loads the file once, Notify parses it again when it receives "Load", and each Update
 * ticks the FileUpdateManager with this object. UpdateEntitySkins scans minecraft.e.A() on every
 * Update and passes each md entity whose cu is still null to SetEntitySkin, so an entity is given
 * a skin at most once.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.interfaces.INotifyable;
import com.evterex.common.updates.FileUpdateManager;
import com.evterex.common.xml.XmlHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import unnamed.bat;
import unnamed.lq;
import unnamed.md;

public class MobSkinsManager implements INotifyable
{
  private static String XMLNS_S = "http://skins.modmaker.example/xmlns/skin";
  
  private File mobSkinsFile;
  /**
   * The map is replaced as a whole only when a parse succeeds; a missing file, a parse error or a
   * root not named config leaves the previous mappings in place.
   */
  private HashMap skinMappings = new HashMap();
  private FileUpdateManager mobSkinFileUpdateManager;
  
  public MobSkinsManager(File parentDirectory)
  {
    this.mobSkinsFile = new File(parentDirectory, "mods/VoxelMods/mobskins.xml");
    
    this.Load();
    
    this.mobSkinFileUpdateManager = new FileUpdateManager(parentDirectory, this.mobSkinsFile, "mobskins.lastupdate", "http://update.modmaker.example/get/skins/mobskins.xml", 86400);
  }
  
  public void Reset(Minecraft minecraft)
  {

  }
  
  public void Update(Minecraft minecraft)
  {
    this.UpdateEntitySkins(minecraft);
    
    if (this.mobSkinFileUpdateManager != null)
    {
      this.mobSkinFileUpdateManager.Tick(this);
    }
  }
  
  public void Notify(String message, Object... params)
  {
    if (message.equals("Load"))
    {
      this.Load();
    }
  }
  
  public void Load()
  {
    XmlHelper.AddNamespacePrefix("s", XMLNS_S);
    
    try
    {
      if (this.mobSkinsFile.exists())
      {
        Document xml = XmlHelper.GetDocument(this.mobSkinsFile);
        xml.getDocumentElement().normalize();
        
        if (xml.getDocumentElement().getLocalName().equals("config"))
        {
          this.skinMappings = this.LoadSkins(xml);
        }
      }
    }
    catch (SAXException e) { }
    catch (IOException e) { }
    
    XmlHelper.ClearNamespacePrefixList();
  }
  
  private HashMap LoadSkins(Document xml)
  {
    HashMap skins = new HashMap();
    
    for (Node skinMapEntry : XmlHelper.QueryAsArray(xml, "//s:skins"))
    {
      String texture = XmlHelper.GetAttributeValue(skinMapEntry, "texture", "");
      
      // Elements without a texture attribute are skipped, and for a repeated texture only the
      // first element counts; later duplicates add nothing.
      if ((texture != null) && (!texture.equals("")) && (!skins.containsKey(texture)))
      {
        ArrayList mappings = new ArrayList();
        skins.put(texture, mappings);
        
        for (Node skinEntry : XmlHelper.QueryAsArray(skinMapEntry, "s:skin"))
        {
          String mapping = skinEntry.getTextContent();
          
          // Order is kept and repeats are dropped, which matters because SetEntitySkin picks an
          // entry by index.
          if ((!mapping.equals("")) && (!mappings.contains(mapping)))
          {
            mappings.add(mapping);
          }
        }
      }
    }
    
    return skins;
  }
  
  protected void UpdateEntitySkins(Minecraft minecraft)
  {
    for (lq loadedEntity : minecraft.e.A())
    {
      if (((Object) loadedEntity instanceof md) && (loadedEntity.cu == null))
      {
        String entityTexture = ((md)(Object) loadedEntity).O();
        
        if (this.skinMappings.containsKey(entityTexture))
        {
          SetEntitySkin(minecraft, loadedEntity, (ArrayList) this.skinMappings.get(entityTexture));
        }
      }
    }
  }
  
  protected void SetEntitySkin(Minecraft minecraft, lq mob, ArrayList skins)
  {
    try
    {
      // Example: a k of 7 with three skins gives 7 % 3 = 1, the second entry. An empty list makes
      // the modulo throw; the catch absorbs it and leaves cu null, so the entity is tried again on
      // the next Update.
      int skinIndex = mob.k % skins.size();
      mob.cu = (String) skins.get(skinIndex);
      
      minecraft.o.a(mob.cu, new bat()
      {

		public BufferedImage a(BufferedImage bufferedimage) {
			// Use the downloaded skin image unchanged
			 return bufferedimage;
		}
      });
    }
    catch (Exception ex) { }
  }
}
