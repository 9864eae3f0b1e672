/*
 * Takes the place of the packet class under id 4 so each incoming time value can be clamped into a
 * day or night range and shifted by a user offset before it reaches the handler. All state is
 * static: lastRealTime holds the raw value and frozenTime the clamped one. While freezeTime is
 * set, the packet is dropped and Tick writes frozenTime + offsetTime into minecraft.e on every
 * call. Register has to run before such packets arrive.
 */
package com.evterex.texturepackutils.core;

import com.evterex.common.Reflection;

import java.util.Map;

import net.minecraft.client.Minecraft;

import unnamed.ef;
import unnamed.eg;
import unnamed.fa;
import unnamed.jz;

public class Packet4UpdateTimeOverridable extends fa
{
  private static boolean freezeTime = false;
  private static long frozenTime = 0L;
  private static long offsetTime = 0L;
  private static long lastRealTime = 0L;
  
  @Override
  public void a(eg nethandler)
  {
    lastRealTime = b;
    
    if (!freezeTime)
    {
      if (TexturePackManager.IsNightTime())
      {
        // The result always lies between 14250 and 21499; for example, b = 30000 gives 14250 +
        // 1000 = 15250.
        b = 14250L + b % 7250L;
      }
      else if (TexturePackManager.IsDayTime())
      {
        // The result lies between 0 and 7999; for example, b = 20000 gives 4000.
        b %= 8000L;
      }
      
      frozenTime = b;
      b += offsetTime;
      nethandler.a(this);
    }
  }

  public static void Register()
  {
    try
    {
      jz packetIdToClassMap = ef.l;
      Map packetClassToIdMap = (Map) Reflection.GetPrivateValue(ef.class, null,
          Reflection.GetObfuscatedFieldName("packetClassToIdMap", "a"));
      
      packetIdToClassMap.d(4);
      packetIdToClassMap.a(4, Packet4UpdateTimeOverridable.class);
      packetClassToIdMap.put(Packet4UpdateTimeOverridable.class, 4);
    }
    catch (Exception e) { }
  }
  
  public static void Tick(Minecraft minecraft)
  {
    if ((minecraft.g != null) && (freezeTime))
    {
      minecraft.e.b(frozenTime + offsetTime);
    }
  }
  
  public static void ResetTime()
  {
    freezeTime = false;
    offsetTime = 0L;
    Minecraft mc = Minecraft.x();
    
    if (mc.e != null)
    {
      mc.e.b(lastRealTime);
    }
  }
  
  public static void ToggleFrozenTime()
  {
    if (freezeTime)
    {
      // On unfreezing, the offset becomes the gap between the shown time and the last raw value:
      // frozen 6000, offset 1000 and raw 6500 give 500.
      offsetTime = (frozenTime + offsetTime - lastRealTime) % 24000L;
    }
    
    freezeTime = !freezeTime;
  }
  
  public static void SetFrozenTime(boolean freeze)
  {
    freezeTime = freeze;
  }
  
  public static void AddTimeOffset(long timeOffset)
  {
    offsetTime += timeOffset;
    // Java's remainder keeps the sign of the dividend, so a negative offset stays negative and the
    // range is -23999 to 23999.
    offsetTime %= 24000L;
    
    Minecraft mc = Minecraft.x();
    
    if (mc.e != null)
    {
      long currentTime = mc.e.G();
      mc.e.b(currentTime + timeOffset);
    }
  }
  
  public static void SetTimeOffset(long timeOffset)
  {
    offsetTime = timeOffset % 24000L;
  }
  
  public static boolean IsTimeFrozen()
  {
    return freezeTime;
  }
  
  public static boolean IsTimeOffset()
  {
    return offsetTime != 0L;
  }
  
  public static String GetTimeOffsetString()
  {
    return "(offset " + String.valueOf(offsetTime / 20L) + ") " + (freezeTime ? "frozen" : "");
  }
}
