/*
 * Host stand-in: ModelRenderer, a part of a model: its boxes (cubeList), turned by rotateAngle
 * about rotationPoint. render draws it; postRender moves GL to it without drawing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer
{
	public List cubeList = new ArrayList();
	public boolean mirror;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float rotateAngleX;
	public float rotateAngleY;
	public float rotateAngleZ;
	public float textureWidth;
	public float textureHeight;
	private final int texU;
	private final int texV;

	public ModelRenderer(ModelBiped model, int texU, int texV)
	{
		this.texU = texU;
		this.texV = texV;
		this.textureWidth = model.textureWidth;
		this.textureHeight = model.textureHeight;
	}

	public void addBox(float x, float y, float z, int width, int height, int depth, float offset)
	{
		this.cubeList.add(new ModelBox(this, this.texU, this.texV, x, y, z, width, height, depth, offset));
	}

	public void setRotationPoint(float x, float y, float z)
	{
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void postRender(float scale)
	{
		GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
		GL11.glRotatef(this.rotateAngleZ * 57.29578F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(this.rotateAngleY * 57.29578F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(this.rotateAngleX * 57.29578F, 1.0F, 0.0F, 0.0F);
	}

	/**
	 * Draws the boxes afresh on each call; the game's part compiles them once into a GL display
	 * list and draws nothing while hidden.
	 */
	public void render(float scale)
	{
		GL11.glPushMatrix();
		this.postRender(scale);

		for (Object box : this.cubeList)
		{
			((ModelBox)box).render(Tessellator.instance, scale);
		}

		GL11.glPopMatrix();
	}
}
