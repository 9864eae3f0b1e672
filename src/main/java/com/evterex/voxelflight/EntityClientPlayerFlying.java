/*
 * A client player that swaps in its own movement while LiteModVoxelFlight.isFlying() is true.
 * d(...) scales the requested move by the fly speeds and runs the parent move with E forced true,
 * and a(float,float,float) turns input straight into w, x and y. Overrides of I, J, T, bi,
 * a(float) and the block-speed method also behave differently in flight. noFall carries over from
 * flight into the next ground moves to hold back the fall handling. hookNextPush and wasSprinting
 * drive a sprint check that runs inside i(...).
 */
package com.evterex.voxelflight;

import net.minecraft.client.Minecraft;

import unnamed.agi;
import unnamed.amq;
import unnamed.ata;
import unnamed.ayh;
import unnamed.ays;
import unnamed.eh;
import unnamed.ke;
import unnamed.ll;
import unnamed.xe;
import unnamed.yc;

public class EntityClientPlayerFlying extends ays
{

    /**
     * Set after every flying move. A ground move clears it only when E is already true at that
     * point; until then, bi() and a(float) skip their parent calls.
     */
    public boolean noFall;
    /**
     * bM() sets this to 4, and i(...) pre-decrements it, so the sprint check fires on the fourth i
     * call after bM and never again until bM re-arms it.
     */
    public int hookNextPush;

    private boolean wasSprinting = false;
    
    public EntityClientPlayerFlying(Minecraft minecraft, yc world, ata session, ayh sendQueue)
    {
        super(minecraft, world, session, sendQueue);
    }
    
    @Override
    public void d(double deltaX, double deltaY, double deltaZ)
    {
        if (LiteModVoxelFlight.isFlying())
        {
            // Q is saved here and restored before the parent move, so the earlier part of this
            // branch leaves it unchanged.
            float distance = Q;
            S = 0.0F;

            LiteModVoxelFlight.removeViewBobbing();
            
            double flyX = deltaX;
            double flyZ = deltaZ;
            double vert = 0.0d;
            
            // The vertical part comes from deltaY only in cinematic mode; otherwise it starts at 0
            // and only the up and down flags move it.
            if (LiteModVoxelFlight.isCinematicEnabled())
            {
                vert = deltaY;
            }

            Y = LiteModVoxelFlight.isNoClipEnabled();
            
            // After a controller switch, Y is forced off and no-clip is withdrawn, overriding the
            // value just read.
            if (LiteModVoxelFlight.activePlayerController != LiteModVoxelFlight.previousPlayerController)
            {
                Y = false;
                LiteModVoxelFlight.disallowNoClip();
            }
            
            // Up wins when both flags are set, since down is only checked in the else branch.
            if (LiteModVoxelFlight.upEnabled)
            {
                vert += LiteModVoxelFlight.flySpeedVert;
            }
            else if (LiteModVoxelFlight.downEnabled)
            {
                vert -= LiteModVoxelFlight.flySpeedVert;
            }
            
            // With flySpeed 2, the factor is 0.45, so deltaX = 1 becomes a move of 0.45.
            double flySpeed = 0.225D * (LiteModVoxelFlight.isSpeeding() ? LiteModVoxelFlight.flySpeedMod : LiteModVoxelFlight.flySpeed);
            
            flyX = flyX * flySpeed;
            vert = vert * flySpeed;
            flyZ = flyZ * flySpeed;
            
            // The sprint boost scales horizontal motion only; the vertical part keeps the plain
            // fly speed.
            if (LiteModVoxelFlight.sprintBoostEnabled && ai())
            {
                flyX = flyX * LiteModVoxelFlight.flySpeedBoost;
                flyZ = flyZ * LiteModVoxelFlight.flySpeedBoost;
            }
            
            J = false;
            
            // With no input, the stored w, x and y are zeroed too, so leftover motion cannot carry
            // the player on.
            if (!LiteModVoxelFlight.isThereInput)
            {
                flyX = 0.0D;
                flyZ = 0.0D;

                w = 0.0D;
                x = 0.0D;
                y = 0.0D;
            }
            
            Q = distance;
            // E is forced true for the duration of the parent move and cleared right after it.
            E = true;
            super.d(flyX, vert, flyZ);
            E = false;
            bN = 0;
            noFall = true;
        }
        else
        {
            Y = false;
            
            // Outside flight, runSpeedMod scales only the horizontal deltas and leaves deltaY
            // untouched.
            if (LiteModVoxelFlight.isSpeeding())
            {
                deltaX = deltaX * LiteModVoxelFlight.runSpeedMod;
                deltaZ = deltaZ * LiteModVoxelFlight.runSpeedMod;
            }
            super.d(deltaX, deltaY, deltaZ);
            if (noFall && !E) {
                a(0.0f);
                E = true;
            } else {
                noFall = false;
            }
        }
    }
    
    @Override
    public void a(float strafing, float forward, float accel)
    {
        if (LiteModVoxelFlight.isFlying())
        {
            // Below the 1.0E-4 threshold, nothing is written and w, x and y keep their values.
            // Input is scaled by its own largest magnitude, so strafing 0 and forward 0.5 gives
            // forward 0.25, while full input stays at 1. accel is ignored in flight.
            float speed = strafing * strafing + forward * forward;
            
            if (speed >= 1.0E-4F)
            {
                speed = ke.c(speed);
                
                if (speed < 1.0F)
                {
                    speed = 1.0F;
                }
                
                speed = Math.max(Math.abs(strafing), Math.abs(forward));
                
                strafing = strafing * speed;
                forward = forward * speed;
                
                float sptan = 0.0f;
                float sper = 1.0f;
                
                // In cinematic mode, forward input is split using A converted from degrees to
                // radians: adjustedForward takes |ke.b| of it and x takes -ke.a of it. Without
                // cinematic mode, x is 0 and forward stays fully horizontal.
                if (LiteModVoxelFlight.isCinematicEnabled())
                {
                    sptan = ke.a(this.A * 3.1415927F / 180.0F);
                    sper = ke.b(this.A * 3.1415927F / 180.0F);
                }
                
                float adjustedForward = forward * Math.abs(sper);
                
                float ortho = ke.a(this.z * 3.1415927F / 180.0F);
                float direct = ke.b(this.z * 3.1415927F / 180.0F);
                
                // The horizontal vector is rotated by z, taken in degrees and converted to
                // radians.
                this.w = (strafing * direct - adjustedForward * ortho);
                this.y = (adjustedForward * direct + strafing * ortho);
                this.x = (forward * -(sptan));
            }
        }
        else
        {
            super.a(strafing, forward, accel);
        }
    }
    
    @Override
    public boolean I()
    {
        return LiteModVoxelFlight.isFlying() ? false : super.I();
    }
    
    @Override
    public boolean J()
    {
        return LiteModVoxelFlight.isFlying() ? false : super.J() ;
    }
    
    @Override
    public void c()
    {
        super.c();
        
        // The parent update may leave E set; flying clears it right after.
        if (LiteModVoxelFlight.isFlying())
        {
            this.E = false;
        }
        
        if (!this.cd.d)
        {
            this.cd.c = false;
        }
    }
    
    public float a(amq block)
    {
        // Starts from bJ.a(block) and adds e*e+1 when xe.c gives e > 0; for example, 3 adds 10.
        float speed = this.bJ.a(block);

        int efficiency = xe.c(this);

        if (efficiency > 0 && this.bJ.b(block))
        {
            speed += efficiency * efficiency + 1;
        }

        if (this.a(ll.e))
        {
            // Level 0 of ll.e multiplies by 1.2, and level 1 of ll.f multiplies by 1 - 2*0.2 =
            // 0.6.
            speed *= 1.0F + (this.b(ll.e).c() + 1) * 0.2F;
        }

        if (this.a(ll.f))
        {
            speed *= 1.0F - (this.b(ll.f).c() + 1) * 0.2F;
        }

        if (this.a(agi.h) && !xe.h(this))
        {
            speed /= 5.0F;
        }

        // The last divide by 5 applies only when E is false and the player is not flying, so
        // flight skips it.
        if (!this.E && !LiteModVoxelFlight.isFlying())
        {
            speed /= 5.0F;
        }

        return speed;
    }
    
    @Override
    public boolean T()
    {
        // No-clip or bZ makes this false whatever the parent would return.
        return !LiteModVoxelFlight.isNoClipEnabled() && !this.bZ && super.T();
    }
    
    @Override
    protected void bi()
    {
        if (this.E && !noFall)
        {
            super.bi();
        }
        
        // jumpSpeedMod scales x under the same condition that lets super.bi run.
        if (LiteModVoxelFlight.isSpeeding() && this.E && !noFall)
        {
            this.x = this.x * LiteModVoxelFlight.jumpSpeedMod;
        }
    }
    
    @Override
    protected void a(float distance)
    {
        // While cd.c or noFall is true, the parent call is skipped entirely.
        if (!this.cd.c && !noFall)
        {
            super.a(distance);
        }
    }
    
    protected boolean f_()
    {
        // Returns false only when cd.b is set and the player is flying.
        return !this.cd.b || !LiteModVoxelFlight.isFlying();
    }
    
    @Override
    public boolean bM()
    {
        this.hookNextPush = 4;
        return super.bM();
    }
    
    @Override
    public boolean a(ll potion)
    {
        if (potion == ll.k)
        {
            // The value is recorded on every ll.k query, so wasSprinting reflects the latest such
            // call.
            this.wasSprinting = this.b.b >= 0.8F;
        }
        
        return super.a(potion);
    }
    
    @Override
    protected boolean i(double x, double y, double z)
    {
        if (--this.hookNextPush == 0 && LiteModVoxelFlight.isFlying() && LiteModVoxelFlight.canSprint() && !this.wasSprinting && this.b.b >= 0.8F && !this.ai())
        {
            // The first firing with d at 0 sets d to 7. A later firing while d is non-zero calls
            // b(true) and resets d to 0.
            if (this.d == 0)
            {
                this.d = 7;
            }
            else
            {
                b(true);                
                this.d = 0;
            }
        }
        
        // While Y is set, this returns false without asking the parent.
        if (this.Y)
        {
            return false;
        }
        
        return super.i(x, y, z);
    }
    
    @Override
    public void o()
    {
        // This replaces the parent method entirely: it builds an eh from cd and passes it to
        // this.a.c.
        this.a.c(new eh(this.cd));
    }
    
}
