/*
 * Wraps selected GUI screens with transformers. AddTransforms maps a screen class to a list of
 * ScreenTransformer classes. When the current screen's exact class is a key, Update builds a
 * GuiScreenTransformer around the screen, adds a fresh instance of each listed class and shows the
 * wrapper through minecraft.a.
 */
package com.evterex.texturepackutils.core;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreen;
import unnamed.GuiScreenTransformer;
import unnamed.ScreenTransformerTexturePackButton;
import unnamed.auf;
import unnamed.aul;

public class ScreenTransformerManager
{
  protected HashMap transformerMap = new HashMap();
  
  public ScreenTransformerManager(File parentDirectory)
  {
    this.AddTransforms(auf.class, ScreenTransformerTexturePackButton.class);
  }
  
  public void AddTransforms(Class screenClass, Class... transformers)
  {
    ArrayList transformerList = new ArrayList();
    
    for (Class transformer : transformers)
    {
      transformerList.add(transformer);
    }
    
    // Adding the same screen class again replaces its earlier list rather than extending it.
    this.transformerMap.put(screenClass, transformerList);
  }
  
  public void Update(Minecraft minecraft, aul currentScreen) throws InstantiationException,
    IllegalAccessException
  {
    if (currentScreen != null)
    {
      for (Class screenClass : (Set<Class>) this.transformerMap.keySet())
      {
        if (screenClass.equals(currentScreen.getClass()))
        {
          GuiScreenTransformer transformScreen = new GuiScreenTransformer((GuiScreen) currentScreen);
          
          for (Class transformerClass : (ArrayList<Class>) this.transformerMap.get(screenClass))
          {
            // Each listed class needs an accessible no-argument constructor; if one is missing,
            // the exception propagates out of Update.
            ScreenTransformer transformer = (ScreenTransformer) transformerClass.newInstance();
            transformScreen.AddTransformer(transformer);
          }
          
          minecraft.a(transformScreen);
        }
      }
    }
  }
}
