/*
 * Host stand-in: EntityItem, an item stack lying in the world; d() is the stack.
 */
package unnamed;

public class px extends lq
{
	private final ur stack;

	public px(yc world, double x, double y, double z, ur stack)
	{
		this.a(world);
		this.b(x, y, z, 0.0F, 0.0F);
		this.stack = stack;
	}

	public ur d()
	{
		return this.stack;
	}
}
