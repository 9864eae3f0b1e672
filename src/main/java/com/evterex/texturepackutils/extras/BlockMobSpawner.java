/*
 * A block subclass whose factory method a(yc) always returns a new TileEntityMobSpawner from this
 * package, so the world argument is ignored.
 */
package com.evterex.texturepackutils.extras;

import unnamed.ald;
import unnamed.any;
import unnamed.yc;

public class BlockMobSpawner extends ald {
    public BlockMobSpawner(int id, int texture) {
        super(id, texture);
    }

    public any a(yc world)
    {
    	return new TileEntityMobSpawner();
    }
}
