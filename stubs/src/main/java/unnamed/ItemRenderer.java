/*
 * Host stand-in: the item renderer under its readable name: container screens draw their slots
 * with it, and renderItem draws a stack held by an entity.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ItemRenderer extends bce
{
	public void renderItem(EntityLiving entity, ItemStack stack, int pass)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3f(0.0F, 0.0F, 0.0F);
		GL11.glVertex3f(0.5F, 0.0F, 0.0F);
		GL11.glVertex3f(0.5F, 0.5F, 0.0F);
		GL11.glVertex3f(0.0F, 0.5F, 0.0F);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
