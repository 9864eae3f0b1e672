/*
 * Takes over handling of packet 0x14 so each received other player is created as a
 * VoxelPlayerEntityOtherPlayerMP, the type LiteModVoxelPlayer searches for when adding bubbles. a
 * decodes the fields, builds the entity and hands it to mc.e.a.
 */
package com.evterex.voxelplayer;

import net.minecraft.client.Minecraft;

import unnamed.ayn;
import unnamed.ci;
import unnamed.dy;
import unnamed.qg;
import unnamed.tv;

public class VoxelPlayerPacket20 extends ci
{
        public VoxelPlayerPacket20() {
        }
        
        public VoxelPlayerPacket20(qg par1EntityPlayer) {
                super(par1EntityPlayer);
        }
        
        public void a(dy par1NetHandler) {
                Minecraft mc = Minecraft.x();
                // Positions arrive in fixed-point 1/32 units, so c = 320 gives 10.0.
                double d = (double)this.c / 32.0D;
                double d1 = (double)this.d / 32.0D;
                double d2 = (double)this.e / 32.0D;
                // Angles arrive as 256ths of a turn, so f = 64 gives 90 degrees.
                float f = (float)(this.f * 360) / 256.0F;
                float f1 = (float)(this.g * 360) / 256.0F;
                ayn entityplayer = new VoxelPlayerEntityOtherPlayerMP(mc.e, this.b);
                // These fields get the raw unscaled values; the scaled position and angles are set
                // by a(d, d1, d2, f, f1) below.
                entityplayer.q = entityplayer.T = entityplayer.cy = (double)this.c;
                entityplayer.r = entityplayer.U = entityplayer.cz = (double)this.d;
                entityplayer.s = entityplayer.V = entityplayer.cA = (double)this.e;
                
                // A zero h leaves the bK.a slot at index bK.c empty; any other h builds a tv from
                // it.
                if (this.h == 0) {
                        entityplayer.bK.a[entityplayer.bK.c] = null;
                } else {
                        entityplayer.bK.a[entityplayer.bK.c] = new tv(this.h, 1, 0);
                }
                
                entityplayer.a(d, d1, d2, f, f1);
                mc.e.a(this.a, entityplayer);
        }
}
