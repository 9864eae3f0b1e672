/*
 * Extends fd so that a(eg) resolves the entity IDs a and b, lets the superclass process the
 * packet, and then notifies every registered LiteModMacros. It notifies only when the collector is
 * the local player and the collected entity is a px, passing the player and that entity's d()
 * value.
 */
package net.solvato.macros.compatibility.hooks;

import java.util.ArrayList;

import net.solvato.macros.LiteModMacros;
import net.solvato.macros.compatibility.AbstractionLayer;
import net.minecraft.client.Minecraft;

import unnamed.ayp;
import unnamed.eg;
import unnamed.fd;
import unnamed.lq;
import unnamed.md;
import unnamed.px;

public class Packet22CollectHookable extends fd
{
	/**
	 * Shared by all instances; RegisterHook does not check for duplicates, so a mod registered
	 * twice is notified twice per pickup.
	 */
	private static ArrayList hooks = new ArrayList();

    public Packet22CollectHookable()
    {
    	
    }
    
	public Packet22CollectHookable(int collectedEntityId, int collectorEntityId)
    {
        super(collectedEntityId, collectorEntityId);
    }
	
	@Override
    public void a(eg netHandler)
    {
		// Look up both entities before the parent handler processes the packet
		Minecraft mc = AbstractionLayer.GetMinecraftInstance();
		
		lq entityCollected = this.getEntityByID(mc, this.a);
        md entityPlayer = (md)this.getEntityByID(mc, this.b);
        
        // An unresolved collector ID falls back to the player, so a px taken by an entity that was
        // not found is reported as the player's own pickup.
        if (entityPlayer == null) entityPlayer = AbstractionLayer.GetPlayer();
        
        // Actually process the packet
        super.a(netHandler);
        
        if (entityPlayer == AbstractionLayer.GetPlayer() && entityCollected instanceof px /* EntityItem */)
        {
        	px entityCollectedItem = (px)entityCollected;
        	
        	for (LiteModMacros hook : (ArrayList<LiteModMacros>)hooks)
        	{
        		hook.onItemPickup(AbstractionLayer.GetPlayer(), entityCollectedItem.d());
        	}
        }
    }
	
	/**
	 * Register a hook mod
	 * 
	 * @param hookModInstance
	 */
	public static void RegisterHook(LiteModMacros hookModInstance)
	{
		hooks.add(hookModInstance);
	}

    /**
     * Returns the entity with the corresponding ID, or the player for the player's own ID
     */
    private lq getEntityByID(Minecraft mc, int entityId)
    {
        // Yields null when the world is not an ayp; a null collected entity then fails the px
        // check, and no hook is called.
        return entityId == AbstractionLayer.GetPlayer().k ? AbstractionLayer.GetPlayer() : (AbstractionLayer.GetWorld() instanceof ayp ? AbstractionLayer.GetWorld().a(entityId) : null);
    }

}
