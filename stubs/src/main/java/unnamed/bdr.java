/*
 * Host stand-in: TileEntityMobSpawnerRenderer: it draws a small pig turning inside the cage.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class bdr
{
	private lq pig;

	public void a(ans spawner, double x, double y, double z, float partialTicks)
	{
		if (this.pig == null) this.pig = lv.a("Pig", spawner.n());
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y, (float)z + 0.5F);
		GL11.glRotatef((float)(spawner.c + (spawner.b - spawner.c) * partialTicks) * 10.0F, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(0.4375F, 0.4375F, 0.4375F);
		bbu.a.a(this.pig, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
		GL11.glPopMatrix();
	}
}
