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
        
        public VoxelPlayerPacket20(qg player) {
                super(player);
        }
        
        public void a(dy handler) {
                Minecraft mc = Minecraft.x();
                // Positions arrive in fixed-point 1/32 units, so c = 320 gives 10.0.
                double x = this.c / 32.0D;
                double y = this.d / 32.0D;
                double z = this.e / 32.0D;
                // Angles arrive as 256ths of a turn, so f = 64 gives 90 degrees.
                float yaw = this.f * 360 / 256.0F;
                float pitch = this.g * 360 / 256.0F;
                ayn entityplayer = new VoxelPlayerEntityOtherPlayerMP(mc.e, this.b);
                // These fields get the raw unscaled values; the scaled position and angles are set
                // by a(x, y, z, yaw, pitch) below.
                entityplayer.q = entityplayer.T = entityplayer.cy = this.c;
                entityplayer.r = entityplayer.U = entityplayer.cz = this.d;
                entityplayer.s = entityplayer.V = entityplayer.cA = this.e;
                
                // A zero h leaves the bK.a slot at index bK.c empty; any other h builds a tv from
                // it.
                if (this.h == 0) {
                        entityplayer.bK.a[entityplayer.bK.c] = null;
                } else {
                        entityplayer.bK.a[entityplayer.bK.c] = new tv(this.h, 1, 0);
                }
                
                entityplayer.a(x, y, z, yaw, pitch);
                mc.e.a(this.a, entityplayer);
        }
}
