/*
 * Host stand-in: EntityOtherPlayerMP, another player on the server. q r s are its previous
 * position, T U V the position of the last tick and cy cz cA its position as the server sent it.
 */
package unnamed;

public class ayn extends EntityPlayer
{
	public double q;
	public double r;
	public double s;
	public double T;
	public double U;
	public double V;
	public double cy;
	public double cz;
	public double cA;

	public ayn(xe world, String name)
	{
		super((yc)world, name);
	}

	/** setPositionAndRotation */
	public void a(double x, double y, double z, float yaw, float pitch)
	{
		this.b(x, y, z, yaw, pitch);
	}
}
