/*
 * Host stand-in: EntityPlayer under its readable names; inventory is bK, skinUrl the address of
 * its skin (also cu), cloakUrl that of its cape, the motion and camera of the last tick drive the
 * cape.
 */
package unnamed;

public class EntityPlayer extends qg
{
	public qw inventory = this.bK;
	public String skinUrl;
	public String cloakUrl;
	public double prevMotionX;
	public double prevMotionY;
	public double prevMotionZ;
	public float cameraYaw;
	public float prevCameraYaw;
	public ItemStack heldItemOverride;

	public EntityPlayer(yc world, String name)
	{
		this.worldObj = world;
		this.bT = name;
		this.skinUrl = this.cu = "http://skins.minecraft.net/MinecraftSkins/" + name + ".png";
		this.cloakUrl = "http://skins.minecraft.net/MinecraftCloaks/" + name + ".png";
		this.texture = "/mob/char.png";
	}

	public void c()
	{
		this.prevMotionX = this.motionX;
		this.prevMotionY = this.motionY;
		this.prevMotionZ = this.motionZ;
		this.prevCameraYaw = this.cameraYaw;
		super.c();
	}

	/** The ticks left of the item being used: none here. */
	public int getItemInUseCount()
	{
		return 0;
	}
}
