/*
 * Host stand-in: RenderWither: draws the wither and puts its name on the boss bar.
 */
package unnamed;

public class bda extends Render
{
	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.a((pr)entity, x, y, z, yaw, partialTicks);
	}

	public void a(pr wither, double x, double y, double z, float yaw, float partialTicks)
	{
		super.a(wither, x, y, z, yaw, partialTicks);
		bai.c = "Wither";
	}
}
