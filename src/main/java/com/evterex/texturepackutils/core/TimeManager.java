/*
 * Maps four registered keys to the static time controls of Packet4UpdateTimeOverridable and draws
 * a status line. Update first counts each key's delay down, then fires the actions whose keys are
 * active and whose delay has reached zero. It ends with Packet4UpdateTimeOverridable.Tick on every
 * call, so frozen time keeps being applied. RenderOverlay draws only while time is frozen or
 * offset.
 */
package com.evterex.texturepackutils.core;

import com.mumfrey.liteloader.util.ModUtilities;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.arv;
import unnamed.atq;
import unnamed.aum;

public class TimeManager
{
  private arv keyTimeToggleFreeze = new arv("Freeze Time", Keyboard.KEY_END);
  private arv keyTimeNormal = new arv("Normal Time", Keyboard.KEY_BACK);
  private arv keyTimeAdd = new arv("Time Offset +", Keyboard.KEY_ADD);
  private arv keyTimeSubtract = new arv("Time Offset -", Keyboard.KEY_SUBTRACT);
  private int keyTimeToggleFreezeDelay = 0;
  private int keyTimeNormalDelay = 0;
  private int keyTimeAddDelay = 0;
  private int keyTimeSubtractDelay = 0;
  private long timeOffset = 100L;
  private atq fontRenderer;
  
  public TimeManager(File parentDirectory)
  {
    ModUtilities.registerKey(this.keyTimeToggleFreeze);
    ModUtilities.registerKey(this.keyTimeNormal);
    ModUtilities.registerKey(this.keyTimeAdd);
    ModUtilities.registerKey(this.keyTimeSubtract);
    
    this.fontRenderer = Minecraft.x().p;
  }
  
  public void Update(Minecraft minecraft)
  {
    if (this.keyTimeToggleFreezeDelay > 0)
    {
      this.keyTimeToggleFreezeDelay--;
    }
    
    if (this.keyTimeNormalDelay > 0)
    {
      this.keyTimeNormalDelay--;
    }
    
    if (this.keyTimeAddDelay > 0)
    {
      this.keyTimeAddDelay--;
    }
    
    if (this.keyTimeSubtractDelay > 0)
    {
      this.keyTimeSubtractDelay--;
    }
    
    // Normal time has no delay and runs on every Update while its key reports c().
    if (this.keyTimeNormal.c())
    {
      Packet4UpdateTimeOverridable.ResetTime();
    }
    
    if ((this.keyTimeToggleFreeze.c()) && (this.keyTimeToggleFreezeDelay == 0))
    {
      Packet4UpdateTimeOverridable.ToggleFrozenTime();
      // The countdown happens before this check, so with a delay of 5 the toggle can fire again on
      // the fifth Update after this one.
      this.keyTimeToggleFreezeDelay = 5;
    }
    
    // Add and subtract read the field e instead of calling c(). With a delay of 3 they repeat
    // every third Update, each step moving the offset by 100.
    if ((this.keyTimeAdd.e) && (this.keyTimeAddDelay == 0))
    {
      Packet4UpdateTimeOverridable.AddTimeOffset(this.timeOffset);
      this.keyTimeAddDelay = 3;
    }
    
    if ((this.keyTimeSubtract.e) && (this.keyTimeSubtractDelay == 0))
    {
      Packet4UpdateTimeOverridable.AddTimeOffset(-this.timeOffset);
      this.keyTimeSubtractDelay = 3;
    }
    
    Packet4UpdateTimeOverridable.Tick(minecraft);
  }
  
  public void RenderOverlay(float partialTick, Minecraft minecraft, aum scaledResolution)
  {
    int offset = 2;
    
    if ((Packet4UpdateTimeOverridable.IsTimeFrozen()) || (Packet4UpdateTimeOverridable.IsTimeOffset()))
    {
      // The return value of a becomes the x position, so the offset text starts 3 past the end of
      // this string.
      offset = this.fontRenderer.a("VoxelTime: \u00a7aON", offset, 12, 16777215);
    }
    
    if (Packet4UpdateTimeOverridable.IsTimeOffset())
    {
      this.fontRenderer.a(Packet4UpdateTimeOverridable.GetTimeOffsetString(), offset + 3, 12, 16777215);
    }
  }
}
