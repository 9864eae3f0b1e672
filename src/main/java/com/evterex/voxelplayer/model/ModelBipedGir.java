/*
 * Draws a small custom character in place of the player. CreateModel builds a head, a hatted head,
 * a body, arms and legs from tapered and plain boxes. render lets the inherited biped compute its
 * pose each frame and copies that pose onto these parts. renderSpecials draws the helmet block,
 * the cape and the held item relative to the head and the right arm. Both render methods wrap
 * their GL changes in push/pop, so the caller's matrix is left unchanged, and renderSpecials
 * relies on renderManager being set beforehand.
 */
package com.evterex.voxelplayer.model;

import com.evterex.voxelplayer.LiteModVoxelPlayer;
import com.evterex.voxelplayer.VoxelPlayerRenderPlayer;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.Block;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.EnumAction;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.ModelRenderer;
import unnamed.RenderBlocks;

public class ModelBipedGir extends ModelBipedCustom
{
    /**
     * Carries the same shapes as girHead plus the hat boxes; render picks one of the two heads for
     * each player.
     */
    public ModelRenderer girHeadWithHat;
    public ModelRenderer girHead;
    public ModelRenderer girBody;
    public ModelRenderer girRightArm;
    public ModelRenderer girLeftArm;

    public ModelRenderer girRightLeg;
    public ModelRenderer girLeftLeg;

    public ModelBipedGir(float offset, float yOffset, int textureWidth, int textureHeight)
    {
        super(offset, yOffset, textureWidth, textureHeight);
    }

    @Override
    public void CreateModel(float offset, float yOffset, int textureWidth, int textureHeight)
    {
        girHead = new ModelRenderer(this, 0, 0);
        // Tapered head: the face at y -11 spans x -5 to 5, and inset 1.2 narrows the face at y 1
        // to -3.8 to 3.8 on both x and z.
        girHead.cubeList.add((new ModelBoxTapered(girHead, 0, 0, -5F, -11F, -5F, 10, 12, 10, 0.0F, 1.2F, 0.0F)));
        // A negative depth makes these boxes reach toward smaller z from z 0; the two sit to the
        // left and right of centre.
        girHead.addBox(-6.2F, -6.3F, 0.0F, 5, 5, -6, offset);
        girHead.addBox(1.2F, -6.3F, 0.0F, 5, 5, -6, offset);
        // Height -6 puts the narrowed face at y -17, so this thin piece rises above the head,
        // capped by the 1x1x1 box at y -17.
        girHead.cubeList.add((new ModelBoxTapered(girHead, 4, 0, -0.5F, -11F, -0.5F, 1, -6, 1, 0.0F, 0.4F, 0.0F)));
        girHead.addBox(-0.5F, -17F, -0.5F, 1, 1, 1, offset);
        girHead.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);

        girHeadWithHat = new ModelRenderer(this, 0, 0);
        girHeadWithHat.cubeList.add((new ModelBoxTapered(girHeadWithHat, 0, 0, -5F, -11F, -5F, 10, 12, 10, 0.0F, 1.2F, 0.0F)));
        girHeadWithHat.addBox(-6.2F, -6.3F, 0.0F, 5, 5, -6, offset);
        girHeadWithHat.addBox(1.2F, -6.3F, 0.0F, 5, 5, -6, offset);
        girHeadWithHat.cubeList.add((new ModelBoxTapered(girHeadWithHat, 4, 0, -0.5F, -11F, -0.5F, 1, -6, 1, 0.0F, 0.4F, 0.0F)));
        girHeadWithHat.addBox(-0.5F, -17F, -0.5F, 1, 1, 1, offset);
        girHeadWithHat.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);

        // The hat parts carry their own colours and draw with texturing disabled, so they ignore
        // the bound texture.
        girHeadWithHat.cubeList.add(new ModelBoxUntextured(girHeadWithHat, 0, 0, -4.5F, -13F, -4.5F, 8, 3, 8, offset, 0xffffff));
        // Tapered crown: shiftX 1.5 moves the narrowed far face 1.5 units along x, which leans the
        // crown.
        girHeadWithHat.cubeList.add((new ModelBoxTapered(girHeadWithHat, 0, 0, -3.5F, -13F, -3.5F, 6, -5, 6, 0.0F, 1.5F, 1.5F, 0x990000)));
        girHeadWithHat.cubeList.add((new ModelBoxTapered(girHeadWithHat, 0, 0, -0.5F, -17.9F, -2F, 3, 4, 3, 0.0F, 1.0F, 3.0F, 0x990000)));
        girHeadWithHat.cubeList.add(new ModelBoxUntextured(girHeadWithHat, 0, 0, 3F, -14F, -1.5F, 2, 2, 2, offset, 0xffffff));

        girBody = new ModelRenderer(this, 0, 0);
        girBody.cubeList.add((new ModelBoxTapered(girBody, 30, 0, -3F, 4F, -2F, 6, 6, 4, 0.0F, 0.8F, 0.0F)));
        girBody.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);

        // Texture origin 50,0 is used by the addBox shoulder cube; the tapered boxes pass their
        // own texture origins.
        girRightArm = new ModelRenderer(this, 50, 0);
        girRightArm.addBox(-1.8F, 1F, -1.5F, 3, 3, 3, offset);
        girRightArm.cubeList.add((new ModelBoxTapered(girRightArm, 8, 22, -1.3F, 2F, -1F, 2, 7, 2, 0.0F, 0.8F, 0.0F)));
        girRightArm.cubeList.add((new ModelBoxTapered(girRightArm, 0, 22, -1.3F, 9.5F, -1F, 2, -2, 2, 0.0F, 0.8F, 0.0F)));
        girRightArm.setRotationPoint(-5F, 2.0F + yOffset, 0.0F);

        girLeftArm = new ModelRenderer(this, 50, 0);
        // Mirror affects boxes added after it; ModelBoxTapered reads this flag in its constructor
        // to swap its x extents and flip its faces.
        girLeftArm.mirror = true;
        girLeftArm.addBox(-1.8F, 1F, -1.5F, 3, 3, 3, offset);
        girLeftArm.cubeList.add((new ModelBoxTapered(girLeftArm, 8, 22, -1.3F, 2F, -1F, 2, 7, 2, 0.0F, 0.8F, 0.0F)));
        girLeftArm.cubeList.add((new ModelBoxTapered(girLeftArm, 0, 22, -1.3F, 9.5F, -1F, 2, -2, 2, 0.0F, 0.8F, 0.0F)));
        girLeftArm.setRotationPoint(5F, 2.0F + yOffset, 0.0F);

        girRightLeg = new ModelRenderer(this, 0, 0);
        // Height -7 places the inset, shifted face at y 0, the hip pivot, and the full-size face
        // at y 7. The shiftX of 1.0 here and -1.0 on the left leg move the hip ends in opposite
        // directions.
        girRightLeg.cubeList.add((new ModelBoxTapered(girRightLeg, 16, 29, -2F, 7F, -1.5F, 3, -7, 3, 0.0F, 1.2F, 1.0F)));
        girRightLeg.setRotationPoint(-2F, 12F + yOffset, 0.0F);

        girLeftLeg = new ModelRenderer(this, 0, 0);
        girLeftLeg.mirror = true;
        girLeftLeg.cubeList.add((new ModelBoxTapered(girLeftLeg, 16, 29, -1F, 7F, -1.5F, 3, -7, 3, 0.0F, 1.2F, -1.0F)));
        girLeftLeg.setRotationPoint(2F, 12F + yOffset, 0.0F);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale)
    {
        GL11.glPushMatrix();

        // The lift and the 0.8 scale apply to every part drawn below and are undone by the
        // glPopMatrix at the end.
        GL11.glTranslatef(0.0F, 0.55F, 0.0F);
        GL11.glScalef(0.8F, 0.8F, 0.8F);

        // Sets the sneaking state before setRotationAngles computes the standard biped pose from
        // the animation arguments.
        isSneak = entity.isSneaking();
        setRotationAngles(swing, swingAmount, age, headYaw, headPitch, scale, entity);

        // The gir parts are never posed directly. They take the leg angles, the head pitch and
        // every rotation point from the biped parts just computed, so walking and sneaking move
        // them too.
        girRightLeg.rotateAngleY = bipedRightLeg.rotateAngleY;
        girLeftLeg.rotateAngleY = bipedLeftLeg.rotateAngleY;
        girRightLeg.rotateAngleX = bipedRightLeg.rotateAngleX;
        girLeftLeg.rotateAngleX = bipedLeftLeg.rotateAngleX;
        girHead.rotateAngleX = bipedHead.rotateAngleX;
        girHead.rotationPointY = bipedHead.rotationPointY;
        girHead.rotationPointZ = bipedHead.rotationPointZ;
        girHeadWithHat.rotateAngleX = bipedHead.rotateAngleX;
        girHeadWithHat.rotationPointY = bipedHead.rotationPointY;
        girHeadWithHat.rotationPointZ = bipedHead.rotationPointZ;
        girBody.rotationPointY = bipedBody.rotationPointY;
        girBody.rotationPointZ = bipedBody.rotationPointZ;
        girRightArm.rotationPointY = bipedRightArm.rotationPointY;
        girRightArm.rotationPointZ = bipedRightArm.rotationPointZ;
        girLeftArm.rotationPointY = bipedLeftArm.rotationPointY;
        girLeftArm.rotationPointZ = bipedLeftArm.rotationPointZ;
        girRightLeg.rotationPointY = bipedRightLeg.rotationPointY;
        girRightLeg.rotationPointZ = bipedRightLeg.rotationPointZ;
        girLeftLeg.rotationPointY = bipedLeftLeg.rotationPointY;
        girLeftLeg.rotationPointZ = bipedLeftLeg.rotationPointZ;

        // The texture is looked up and bound on every call, before any part is drawn.
        int texture = Minecraft.getMinecraft().renderEngine.getTexture("/mob/gir.png");
        Minecraft.getMinecraft().renderEngine.bindTexture(texture);

        // The cast requires an EntityLiving; any other entity throws ClassCastException here.
        if (LiteModVoxelPlayer.GetHatStatusForPlayer((EntityLiving)entity))
            girHeadWithHat.render(scale);
        else
            girHead.render(scale);

        girBody.render(scale);
        girRightArm.render(scale);
        girLeftArm.render(scale);
        girRightLeg.render(scale);
        girLeftLeg.render(scale);
        GL11.glPopMatrix();
    }

    /**
     * renders armour model, items, extras, whatever
     *
     * @param render
     *            the player renderer
     * @param source
     *            (entityPlayer) player being rendered
     * @param partialTicks
     *            (float) partial ticks
     */
    @Override
    public void renderSpecials(VoxelPlayerRenderPlayer render, EntityPlayer source, float partialTicks)
    {
        // Reads armour slot 3. Only an item whose shiftedIndex is below 256 is drawn, because its
        // ID then indexes Block.blocksList.
        ItemStack itemstack = source.inventory.getArmor(3);

        if (itemstack != null && itemstack.getItem().shiftedIndex < 256)
        {
            GL11.glPushMatrix();

            // postRender applies the head's current transform, so the item follows the head;
            // 0.0625 is the model-unit scale used throughout.
            girHead.postRender(0.0625F);

            // Blocks whose render type draws in 3D are shifted, turned 90 degrees about y and
            // scaled by 0.625 with y negated.
            if (RenderBlocks.renderItemIn3d(Block.blocksList[itemstack.itemID].getRenderType()))
            {
                float scale = 0.625F;

                GL11.glTranslatef(0.0F, -0.25F, 0.0F);
                GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(scale, -scale, scale);
            }

            renderManager.itemRenderer.renderItem(source, itemstack, 0);
            GL11.glPopMatrix();
        }

        // The cape is drawn only when the cloakUrl texture can be bound; the null second argument
        // is passed on to getDownloadableTexture.
        if (this.loadDownloadableImageTexture(source.cloakUrl, null))
        {
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 0.725F, 0.1F);
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            // Each delta interpolates current and previous motion by partialTicks and
            // negates it, so the cape trails the way the player moves.
            double deltaX = -(source.prevMotionX + (source.motionX - source.prevMotionX) * partialTicks);
            double deltaY = -(source.prevMotionY + (source.motionY - source.prevMotionY) * partialTicks);
            double deltaZ = -(source.prevMotionZ + (source.motionZ - source.prevMotionZ) * partialTicks);
            float yawOffset = source.prevRenderYawOffset + (source.renderYawOffset - source.prevRenderYawOffset) * partialTicks;
            // Converts body yaw from degrees to radians. cosYaw is negated, and together with
            // sinYaw it projects the deltas onto forward and sideways axes below.
            double sinYaw = MathHelper.sin((yawOffset * (float)Math.PI) / 180F);
            double cosYaw = -MathHelper.cos((yawOffset * (float)Math.PI) / 180F);
            // Scales the vertical delta by 10 and clamps it to -6..32; for example, a delta of 5
            // gives 50, which is clamped to 32.
            float fallSpeed = (float)deltaY * 10F;

            if (fallSpeed < -6F)
            {
                fallSpeed = -6F;
            }

            if (fallSpeed > 32F)
            {
                fallSpeed = 32F;
            }

            // Projects the horizontal delta onto the facing and sideways axes, each scaled by 100;
            // a negative forward value is raised to 0.
            float forwardSpeed = (float)(deltaX * sinYaw + deltaZ * cosYaw) * 100F;
            float sideSpeed = (float)(deltaX * cosYaw - deltaZ * sinYaw) * 100F;

            if (forwardSpeed < 0.0F)
            {
                forwardSpeed = 0.0F;
            }

            float cameraYaw = source.prevCameraYaw + (source.cameraYaw - source.prevCameraYaw) * partialTicks;
            // Adds a swing term from the interpolated swingAmount, weighted by cameraYaw; when
            // cameraYaw is 0 it adds nothing.
            fallSpeed += MathHelper.sin((source.prevSwingAmount + (source.swingAmount - source.prevSwingAmount) * partialTicks) * 6F) * 32F * cameraYaw;

            if (source.isSneaking())
            {
                fallSpeed += 25F;
            }

            // Gives the cape pitch in degrees, capped at 140. For example, forwardSpeed 20 and
            // fallSpeed 0 give 6 + 10 + 0 = 16; with sneaking, fallSpeed is 25 and the result is
            // 41.
            forwardSpeed = Math.min(140f, 6F + forwardSpeed / 2.0F + fallSpeed);
            GL11.glRotatef(forwardSpeed, 1.0F, 0.0F, 0.0F);
            // Half the sideways value tilts the cape about z and the opposite half turns it about
            // y; a 180-degree turn about y follows before renderCape draws it.
            GL11.glRotatef(sideSpeed / 2.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-sideSpeed / 2.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            renderCape(0.0625F);
            GL11.glPopMatrix();
        }

        // Draws the held item from the right arm's transform; a non-null heldItemOverride replaces
        // it with Item.defaultItem.
        ItemStack heldItem = source.inventory.getCurrentItem();
        if(heldItem != null)
        {
            GL11.glPushMatrix();
            girRightArm.postRender(0.0625F);
            GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);

            if (source.heldItemOverride != null)
            {
                heldItem = new ItemStack(Item.defaultItem);
            }

            EnumAction enumaction = null;

            // enumaction stays null unless an item is in use; only the full-3D branch checks it,
            // to pose a blocking item.
            if (source.getItemInUseCount() > 0)
            {
                enumaction = heldItem.getItemUseAction();
            }

            // The branches are tested in order: 3D block IDs below 256, Item.specialItem, items
            // flagged isFull3D, then everything else, and each sets its own offset, rotation and
            // scale. The itemID < 256 test runs first so that Block.blocksList is indexed only
            // with a block ID.
            if (heldItem.itemID < 256 && RenderBlocks.renderItemIn3d(Block.blocksList[heldItem.itemID].getRenderType()))
            {
                float scale = 0.5F;
                GL11.glTranslatef(0.1F, 0.6F, -0.3125F);
                scale *= 0.75F;
                GL11.glRotatef(20F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(scale, -scale, scale);
            }
            else if (heldItem.itemID == Item.specialItem.shiftedIndex)
            {
                float scale = 0.625F;
                GL11.glTranslatef(0.2F, 0.6F, -0.3F);
                GL11.glRotatef(20F, 0F, 1F, 0F);
                GL11.glRotatef(20F, 1F, 0F, 0F);
                GL11.glScalef(scale, -scale, scale);
            }
            else if (Item.itemsList[heldItem.itemID].isFull3D())
            {
                float scale = 0.4F;

                // Items that ask to be rotated are turned 180 degrees about z and shifted before
                // the shared transform below.
                if (Item.itemsList[heldItem.itemID].shouldRotateAroundWhenRendering())
                {
                    GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
                    GL11.glTranslatef(-0.2F, -1F, 0.0F);
                }

                if (source.getItemInUseCount() > 0 && enumaction == EnumAction.block)
                {
                    GL11.glTranslatef(0.05F, 0.0F, -0.1F);
                    GL11.glRotatef(-50F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-10F, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(-60F, 0.0F, 0.0F, 1.0F);
                }

                GL11.glTranslatef(0.1F, 0.6F, -0.1F);
                GL11.glScalef(scale, -scale, scale);
                GL11.glRotatef(-100F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
            }
            else
            {
                float scale = 0.375F;
                GL11.glTranslatef(0.225F, 0.6F, -0.125F);
                GL11.glScalef(scale, scale, scale);
                GL11.glRotatef(60F, 0.0F, 0.0F, 1.0F);
                GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(20F, 0.0F, 0.0F, 1.0F);
            }
            // Multi-pass items draw passes 0 and 1, each tinted by getColorFromItemStack unpacked
            // into 0-1 channels; for example, 0xff8000 gives 1.0, about 0.5 and 0.0.
            if (heldItem.getItem().requiresMultipleRenderPasses())
            {
                for (int pass = 0; pass <= 1; pass++)
                {
                    int colour = heldItem.getItem().getColorFromItemStack(heldItem, pass);
                    float red = (colour >> 16 & 0xff) / 255F;
                    float green = (colour >> 8 & 0xff) / 255F;
                    float blue = (colour & 0xff) / 255F;
                    GL11.glColor4f(red, green, blue, 1.0F);
                    renderManager.itemRenderer.renderItem(source, heldItem, pass);
                }

            }
            else
            {
                renderManager.itemRenderer.renderItem(source, heldItem, 0);
            }
            GL11.glPopMatrix();
        }
    }
}
