/*
 * Adds a hat to the standard biped head. The four extra boxes go into bipedHead's cube list, so
 * the hat turns with the head without a renderer of its own.
 */
package com.evterex.voxelplayer.model;

import unnamed.ModelBiped;

/**
 * Biped model with a hat added to its head
 */
public class ModelBipedWithHat extends ModelBiped
{

    public ModelBipedWithHat(float offset)
    {
        // Passes 0 and then 64, 32 as the remaining arguments to the four-argument constructor.
        this(offset, 0.0f, 64, 32);
    }

    public ModelBipedWithHat(float offset, float yOffset, int textureWidth, int textureHeight)
    {
        super(offset, yOffset, textureWidth, textureHeight);

        // offset enlarges the two untextured boxes, while the tapered crown pieces always use 0.
        bipedHead.cubeList.add(new ModelBoxUntextured(bipedHead, 0, 0, -4.5F, -11F, -4.5F, 8, 3, 8, offset, 0xffffff));
        bipedHead.cubeList.add((new ModelBoxTapered(bipedHead, 0, 0, -3.5F, -11F, -3.5F, 6, -5, 6, 0.0F, 1.5F, 1.5F, 0x990000)));
        bipedHead.cubeList.add((new ModelBoxTapered(bipedHead, 0, 0, -0.5F, -15.9F, -2F, 3, 4, 3, 0.0F, 1.0F, 3.0F, 0x990000)));        bipedHead.cubeList.add(new ModelBoxUntextured(bipedHead, 0, 0, 3F, -12F, -1.5F, 2, 2, 2, offset, 0xffffff));
    }
}
