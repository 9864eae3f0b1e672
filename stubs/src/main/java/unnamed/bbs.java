/*
 * Host stand-in: RenderDragon: draws the dragon and puts its name on the boss bar.
 */
package unnamed;

public class bbs extends Render
{
	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.a((pp)entity, x, y, z, yaw, partialTicks);
	}

	public void a(pp dragon, double x, double y, double z, float yaw, float partialTicks)
	{
		super.a(dragon, x, y, z, yaw, partialTicks);
		bai.c = "Ender Dragon";
	}
}
