/*
 * Calls the parent's a(...) first, then assigns null to the static bai.c as long as the public
 * static flag disableWitherHealthBar, true by default, stays set.
 */
package com.evterex.texturepackutils.extras;

import unnamed.bai;
import unnamed.bda;
import unnamed.pr;

public class RenderWither extends bda {
    
    public static boolean disableWitherHealthBar = true;
    
    @Override
    public void a(pr wither, double x, double y, double z, float yaw, float partialTicks) {
        super.a(wither, x, y, z, yaw, partialTicks);
        if (disableWitherHealthBar) {
            bai.c = null;
        }
    }
}
