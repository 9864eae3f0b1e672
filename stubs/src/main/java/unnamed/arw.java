/*
 * Host stand-in: RenderHelper: a() turns item lighting off, c() turns the GUI item lighting on.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class arw
{
	public static void a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}

	public static void c()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
	}
}
