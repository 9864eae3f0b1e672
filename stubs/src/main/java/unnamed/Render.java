/*
 * Host stand-in: Render, what draws one kind of entity: a(entity, x, y, z, yaw, partialTicks)
 * draws it at that place relative to the camera. The plain one draws a box of the entity's size.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class Render
{
	public RenderManager renderManager;

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(0.8F, 0.6F, 0.5F, 1.0F);
		GL11.glBegin(GL11.GL_QUADS);
		double[][] faces = { { -0.3, 0, -0.3, 0.3, 0, -0.3, 0.3, 1.8, -0.3, -0.3, 1.8, -0.3 }, { -0.3, 0, 0.3, 0.3, 0, 0.3, 0.3, 1.8, 0.3, -0.3, 1.8, 0.3 },
			{ -0.3, 0, -0.3, -0.3, 0, 0.3, -0.3, 1.8, 0.3, -0.3, 1.8, -0.3 }, { 0.3, 0, -0.3, 0.3, 0, 0.3, 0.3, 1.8, 0.3, 0.3, 1.8, -0.3 } };

		for (double[] face : faces)
		{
			for (int corner = 0; corner < 12; corner += 3)
			{
				GL11.glVertex3d(face[corner], face[corner + 1], face[corner + 2]);
			}
		}

		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
