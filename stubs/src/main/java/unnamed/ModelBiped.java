/*
 * Host stand-in: ModelBiped, the player's model: head, body, arms and legs, each an 8 or 4 wide
 * box. setRotationAngles swings the limbs as the entity walks and turns the head where it looks;
 * render draws the parts; renderCape draws a cape behind the body.
 */
package unnamed;

public class ModelBiped
{
	public float textureWidth;
	public float textureHeight;
	public boolean isSneak;
	public ModelRenderer bipedHead;
	public ModelRenderer bipedBody;
	public ModelRenderer bipedRightArm;
	public ModelRenderer bipedLeftArm;
	public ModelRenderer bipedRightLeg;
	public ModelRenderer bipedLeftLeg;
	private ModelRenderer cape;

	public ModelBiped(float offset, float yOffset, int textureWidth, int textureHeight)
	{
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.cape = new ModelRenderer(this, 0, 0);
		this.cape.addBox(-5.0F, 0.0F, -1.0F, 10, 16, 1, offset);
		this.bipedHead = this.part(0, 0, -4, -8, -4, 8, 8, 8, offset, 0, yOffset, false);
		this.bipedBody = this.part(16, 16, -4, 0, -2, 8, 12, 4, offset, 0, yOffset, false);
		this.bipedRightArm = this.part(40, 16, -3, -2, -2, 4, 12, 4, offset, -5, 2 + yOffset, false);
		this.bipedLeftArm = this.part(40, 16, -1, -2, -2, 4, 12, 4, offset, 5, 2 + yOffset, true);
		this.bipedRightLeg = this.part(0, 16, -2, 0, -2, 4, 12, 4, offset, -2, 12 + yOffset, false);
		this.bipedLeftLeg = this.part(0, 16, -2, 0, -2, 4, 12, 4, offset, 2, 12 + yOffset, true);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float offset, float pointX, float pointY, boolean mirror)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.mirror = mirror;
		part.addBox(x, y, z, width, height, depth, offset);
		part.setRotationPoint(pointX, pointY, 0.0F);
		return part;
	}

	/**
	 * Only the walk swing, head turn and sneak tilt are set in this stub, and age, scale and
	 * entity go unused; the game's model also sways the arms with age and poses them for held
	 * items, arm swings, riding and bow aim.
	 */
	public void setRotationAngles(float swing, float swingAmount, float age, float headYaw, float headPitch, float scale, Entity entity)
	{
		this.bipedHead.rotateAngleY = headYaw / 57.29578F;
		this.bipedHead.rotateAngleX = headPitch / 57.29578F;
		this.bipedRightArm.rotateAngleX = MathHelper.cos(swing * 0.6662F + 3.1415927F) * 2.0F * swingAmount * 0.5F;
		this.bipedLeftArm.rotateAngleX = MathHelper.cos(swing * 0.6662F) * 2.0F * swingAmount * 0.5F;
		this.bipedRightLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F) * 1.4F * swingAmount;
		this.bipedLeftLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F + 3.1415927F) * 1.4F * swingAmount;
		this.bipedBody.rotateAngleX = this.isSneak ? 0.5F : 0.0F;
	}

	public void render(Entity entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale)
	{
		// This stub reads isSneak from the entity itself; the game's model leaves it as the player
		// renderer set it, and also draws a headwear layer.
		this.isSneak = entity.isSneaking();
		this.setRotationAngles(swing, swingAmount, age, headYaw, headPitch, scale, entity);
		this.bipedHead.render(scale);
		this.bipedBody.render(scale);
		this.bipedRightArm.render(scale);
		this.bipedLeftArm.render(scale);
		this.bipedRightLeg.render(scale);
		this.bipedLeftLeg.render(scale);
	}

	public void renderCape(float scale)
	{
		this.cape.render(scale);
	}
}
