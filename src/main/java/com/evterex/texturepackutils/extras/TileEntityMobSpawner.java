/*
 * Replaces the parent's per-tick g() with one driven by the string from
 * TexturePackManager.SpawnerEffect(). "default" defers wholly to super.g(), "none" emits no
 * particle, and any other string is passed to k.a as a particle name at a random point inside the
 * block with zero velocity. b always keeps advancing unless "default" or the early return applies.
 */
package com.evterex.texturepackutils.extras;

import com.evterex.texturepackutils.core.TexturePackManager;

import unnamed.ans;

public class TileEntityMobSpawner extends ans {
    @Override
    public void g() {
        this.c = this.b;
        if (!this.b()) {
            return;
        }

        String particle = TexturePackManager.SpawnerEffect();
        double x;
        double y;

        if (!particle.equalsIgnoreCase("none")) {
            if (particle.equalsIgnoreCase("default")) {
                super.g();
                return;
            }
            x = this.l + this.k.t.nextFloat();
            y = this.m + this.k.t.nextFloat();
            double z = this.n + this.k.t.nextFloat();
            this.k.a(particle, x, y, z, 0.0D, 0.0D, 0.0D);
        }

        // The step shrinks as field a grows: a = 0 adds 1000/200 = 5.0 per tick, while a = 800
        // adds 1000/1000 = 1.0.
        this.b += 1000.0F / (a + 200.0F);

        // Both b and c drop by 3600 together, so the difference b - c survives the wrap, and the
        // renderer interpolates with that difference.
        while (this.b > 3600.0D) {
            this.b -= 3600.0D;
            this.c -= 3600.0D;
        }
    }
}
