/*
 * Keeps one shared asz subclass that takes the place of the timer held in a private field of the
 * Minecraft instance and saves the displaced timer so UnregisterTimer can put it back. Before its
 * own work, each call to a() runs TimerTick on every registered ITimerTickListener. GetInstance
 * creates the object on first use, and creating it registers it at once.
 */
package net.solvato.macros.compatibility.hooks;

import java.util.ArrayList;

import net.solvato.macros.compatibility.AbstractionLayer;
import net.solvato.macros.compatibility.PrivateFields;
import net.solvato.macros.core.Log;
import net.minecraft.client.Minecraft;

import unnamed.asz;

public class TimerHookable extends asz
{
	private static TimerHookable instance = null;
	
	private asz oldTimer;
	
	private ArrayList tickListeners = new ArrayList();
		
    /**
     * Get hooked timer
     */
    public static TimerHookable GetInstance() throws IllegalArgumentException, SecurityException, NoSuchFieldException
    {
    	if (instance == null)
    	{
    		instance = new TimerHookable();
    	}
    	
    	return instance;
    }
    
    
    
	private TimerHookable() throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
		super(20.0F);
		
		// Attempt to register the new timer if not already present
		this.RegisterTimer();
	}
	
	/**
	 * Register the timer instance on init
	 */
	public void RegisterTimer() throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
		Minecraft minecraft = AbstractionLayer.GetMinecraftInstance();
		
		if (this.oldTimer != null && this.oldTimer == this) return;
		
		this.oldTimer = (asz)PrivateFields.minecraftTimer.Get(minecraft);
		
		// The new timer takes its values from the displaced one, e copied into both c and e plus b
		// and d, in place of those set by super(20.0F).
		this.c = this.oldTimer.e;
		this.e = this.oldTimer.e;
		this.b = this.oldTimer.b;
		this.d = this.oldTimer.d;
		
		PrivateFields.minecraftTimer.Set(minecraft, this);
		
		Log.Write("Hookable Timer initialised and registered ok");
	}
	
	public boolean UnregisterTimer(Minecraft minecraft)
	{
		if (this.oldTimer != null)
		{
			try
			{
				asz activeTimer = (asz)PrivateFields.minecraftTimer.Get(minecraft);
				// If another timer has replaced this one, it is left running, the saved timer is
				// dropped, and the call still returns true.
				if (activeTimer != this)
				{
					this.oldTimer = null;
					// There's a different timer running!
					return true;
				}
			}
			catch (Exception ex)
			{
				// ignore
			}
			
			// A failed read above falls through to this restore attempt.
			try
			{
				PrivateFields.minecraftTimer.Set(minecraft, this.oldTimer);
				this.oldTimer = null;
				return true;
			}
			catch (Exception ex)
			{
				// false means the restore failed; oldTimer is kept, so a later call can try again.
				return false;
			}
		}
		
		// Also false when nothing was saved, as after a successful unregister.
		return false;
	}
	
	@Override
	public void a()
	{
		// Listeners run in registration order before super.a(); one that throws stops the rest and
		// the superclass call, and one that changes the list during the loop makes the iteration
		// throw ConcurrentModificationException.
		for (ITimerTickListener tickListener : (ArrayList<ITimerTickListener>)this.tickListeners)
		{
			tickListener.TimerTick();
		}
		
		super.a();
	}
	
	public void RegisterListener(ITimerTickListener listener)
	{
		// Uses equals, so each listener is added at most once and called once per a().
		if (this.tickListeners.contains(listener)) return;
		
		this.tickListeners.add(listener);
	}
	
	public void UnregisterListener(ITimerTickListener listener)
	{
		this.tickListeners.remove(listener);
	}
}
