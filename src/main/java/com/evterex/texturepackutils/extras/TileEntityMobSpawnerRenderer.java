/*
 * Draws a spawner's contents according to TexturePackManager.SpawnerType(). "default" hands the
 * call to the parent renderer and "none" draws nothing. Any other string is treated as an entity
 * name: one instance per name is built once and cached, then drawn shrunk and spinning at the
 * block centre. The spin interpolates the c and b values that TileEntityMobSpawner.g() advances,
 * scaled by SpawnerSpeed().
 */
package com.evterex.texturepackutils.extras;

import com.evterex.texturepackutils.core.TexturePackManager;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import unnamed.ans;
import unnamed.bbu;
import unnamed.bdr;
import unnamed.lq;
import unnamed.lv;

public class TileEntityMobSpawnerRenderer extends bdr {
    /**
     * Maps a spawner-type string to the lq built for it; it is shared by every spawner this
     * renderer draws.
     */
    private Map entityHashMap = new HashMap();

    @Override
    public void a(ans spawner, double x, double y, double z, float partialTicks)
    {
    	if (!TexturePackManager.SpawnerType().equalsIgnoreCase("default")) {
    		if (!TexturePackManager.SpawnerType().equalsIgnoreCase("none")) {
    			GL11.glPushMatrix();
    			
    			GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
    			lq entity = (lq) this.entityHashMap.get(TexturePackManager.SpawnerType());
    			// A null from lv.a is stored too, but because get then returns null again, the
    			// lookup is retried on every render call.
    			if (entity == null) {
                    entity = lv.a(TexturePackManager.SpawnerType(), null);
                    this.entityHashMap.put(TexturePackManager.SpawnerType(), entity);
                }

                if (entity != null) {
                	entity.a(spawner.n());
                	float scale = 0.4375F;
                    // Lifting by 0.4 before the rotation and dropping by 0.4 after it puts the
                    // spin axis 0.4 above the block base; SpawnerOffset() then shifts the model
                    // from there.
                    GL11.glTranslatef(0.0F, 0.4F, 0.0F);
                    // Interpolates from c toward b by partialTicks; for example c = 100, b = 105
                    // and partialTicks = 0.5 give 102.5, which is then multiplied by
                    // SpawnerSpeed().
                    GL11.glRotatef((float) (spawner.c + (spawner.b - spawner.c) * partialTicks) * TexturePackManager.SpawnerSpeed(), 0.0F, 1.0F, 0.0F);
                    GL11.glTranslatef(0.0F, -0.4F + TexturePackManager.SpawnerOffset(), 0.0F);
                    GL11.glScalef(scale, scale, scale);
                    entity.b(x, y, z, 0.0F, 0.0F);
                    bbu.a.a(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
                }
                
    			// The pop stays outside the null check, so the push at the top is balanced even
    			// when no entity could be made.
    			GL11.glPopMatrix();
    		}
    	} else {
    		super.a(spawner, x, y, z, partialTicks);
    	}
    }
}
