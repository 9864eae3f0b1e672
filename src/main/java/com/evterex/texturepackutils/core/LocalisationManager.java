/*
 * Keeps a shared translation table in step with two watched values: the object from
 * minecraft.C.e() and the language string from bn.a().c(). Update compares both with cached copies
 * by reference and, on any change, calls UpdateLocalisations. That method merges .lang files into
 * the Properties table it reads out of bn.a() through PrivateFields, then sets
 * ItemProxy.customNames from the table's damagevalues.append entry. The constructor and Reset do
 * nothing, so all state lives in the two cached fields.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.PrivateFields;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.ItemProxy;
import unnamed.bem;
import unnamed.bn;

public class LocalisationManager
{
  private bem currentTexturePack;
  private String currentLanguage;
  
  private static final boolean doOverrides = false;
  
  public LocalisationManager(File parentDirectory)
  {

  }
  
  public void Reset(Minecraft minecraft)
  {

  }
  
  public void Update(Minecraft minecraft)
  {
    if ((minecraft.C.e() != currentTexturePack)
        || (bn.a().c() != currentLanguage))
    {
      // The values are cached before the reload, so a reload whose exceptions are swallowed is not
      // retried until one of the watched values changes again.
      currentTexturePack = minecraft.C.e();
      currentLanguage = bn.a().c();
      UpdateLocalisations(currentTexturePack, currentLanguage);
    }
  }
  
  private void UpdateLocalisations(bem selectedTexturePack, String currentLanguage)
  {
    try
    {
      Properties localisationTable = (Properties) PrivateFields.translateTable.Get(bn.a());
      
      if (localisationTable != null)
      {
        // Properties.load only adds and overwrites keys, so this entry is removed first; otherwise
        // a value from an earlier pack would survive when the new files leave it out.
        localisationTable.remove("damagevalues.append");
        
        if (selectedTexturePack.c().equals("Default"))
        {
          // Load in the default localisation settings
          System.out.println("VoxelTexturePackUtils: Updating localisation tables with defaults");
          
          InputStream langStream = bn.class.getResourceAsStream("/lang/" + currentLanguage + ".lang");
          if (langStream != null)
          {
            localisationTable.load(langStream);
            langStream.close();
          }
        }
        else
        {
          // Load localisation settings from the selected texture pack
          System.out.println("VoxelTexturePackUtils: Updating localisation tables from: " + selectedTexturePack.c());
          
          InputStream voxelItemsStream;
          
          // voxelitems.lang is loaded before the language file, so a key present in both ends up
          // with the language file's value.
          voxelItemsStream = selectedTexturePack.a("/lang/voxelitems.lang");
          if (voxelItemsStream != null)
          {
            localisationTable.load(voxelItemsStream);
            voxelItemsStream.close();
          }
          
          InputStream langStream = selectedTexturePack.a("/lang/" + currentLanguage + ".lang");
          if (langStream != null)
          {
            localisationTable.load(langStream);
            langStream.close();
          }
        }
      }
    }
    catch (Exception ex)
    {
      
    }
    
    // Enable custom item names if the loaded tables request it
    ItemProxy.customNames = bn.a().b("damagevalues.append").equalsIgnoreCase("true");
  }
}
