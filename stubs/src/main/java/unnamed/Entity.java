/*
 * Host stand-in: Entity under its readable names; the root of every entity. It keeps the position,
 * the position of the last tick, the rotation and the world, which every other name of an entity
 * reads and writes.
 */
package unnamed;

public class Entity
{
	public yc worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double prevPosX;
	public double prevPosY;
	public double prevPosZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationYaw;
	public float rotationPitch;
	public boolean isDead;
	protected boolean sneaking;

	public boolean isSneaking()
	{
		return this.sneaking;
	}
}
