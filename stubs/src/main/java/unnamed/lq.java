/*
 * Host stand-in: Entity: k its id, cu the address of its skin, w x y its motion, z and A its yaw
 * and pitch, E whether it stands on the ground. c() is its tick.
 */
package unnamed;

public class lq extends lb
{
	private static int nextId = 1000;

	public int k = nextId++;
	public String cu;
	public double w;
	public double x;
	public double y;
	public float z;
	public float A;
	public boolean E;

	/** isInsideOfMaterial: there is no water or lava here. */
	public boolean a(agi material)
	{
		return false;
	}

	/** setWorld */
	public void a(yc world)
	{
		this.worldObj = world;
	}

	/** setLocationAndAngles */
	public void b(double x, double y, double z, float yaw, float pitch)
	{
		this.prevPosX = this.posX = x;
		this.prevPosY = this.posY = y;
		this.prevPosZ = this.posZ = z;
		this.rotationYaw = this.z = yaw;
		this.rotationPitch = this.A = pitch;
	}

	/** onUpdate: remembers the last position and shows the motion under its readable names. */
	public void c()
	{
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		this.motionX = this.w;
		this.motionY = this.x;
		this.motionZ = this.y;
		this.rotationYaw = this.z;
		this.rotationPitch = this.A;
	}
}
