/*
 * Delegates rendering to the parent with the same arguments, then sets the static bai.c to null
 * while the static flag disableDragonHealthBar, true by default, is set.
 */
package com.evterex.texturepackutils.extras;

import unnamed.bai;
import unnamed.bbs;
import unnamed.pp;

public class RenderDragon extends bbs {

    public static boolean disableDragonHealthBar = true;

    @Override
    public void a(pp dragon, double x, double y, double z, float yaw, float partialTicks) {
        super.a(dragon, x, y, z, yaw, partialTicks);
        if (disableDragonHealthBar) {
            bai.c = null;
        }
    }
}
