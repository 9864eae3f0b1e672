/*
 * Host stand-in: EntityClientPlayerMP, the player of this client. Each tick c() reads the movement
 * keys, asks bM() and then i(...) four times (the push out of blocks, where nothing is solid here),
 * jumps (bi()) when the jump key is held on the ground, turns the input into motion (a(strafe,
 * forward, acceleration)) and moves by it (d(...)); the ground is level at height 64. a is the
 * connection, b the movement input, d the ticks left to double-tap into a sprint, J jumping,
 * Q the distance walked, S the fall so far, Y no-clip, bJ the inventory, bR the name, cd the
 * abilities.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ays extends EntityPlayer
{
	public static final double GROUND = 64.0D;

	public ayh a;
	public MovementInput b;
	public int d;
	public boolean J;
	public float Q;
	public float S;
	public boolean Y;
	public int bN;
	/** Sleeping: never here. */
	public boolean bZ;
	public qw bJ = this.inventory;
	public String bR;
	public PlayerCapabilities cd = new PlayerCapabilities();
	protected Minecraft mc;
	private boolean sprinting;

	public ays(Minecraft minecraft, yc world, ata session, ayh connection)
	{
		super(world, session.username);
		this.mc = minecraft;
		this.a = connection;
		this.bR = this.bT;
		this.b = new MovementInput(minecraft.y);
	}

	public void c()
	{
		super.c();
		this.a(ll.k);
		this.b.update();
		this.sneaking = this.b.sneak;
		this.bM();

		for (int corner = 0; corner < 4; corner++)
		{
			this.i(this.posX, this.posY + 0.5D, this.posZ);
		}

		if (this.d > 0) this.d--;
		this.J = this.b.jump;
		if (this.J && this.E) this.bi();
		float strafe = this.b.moveStrafe * (this.sneaking ? 0.3F : 1.0F);
		float forward = this.b.b * (this.sneaking ? 0.3F : 1.0F);
		this.a(strafe, forward, this.E ? (this.sprinting ? 0.13F : 0.1F) : 0.02F);
		this.d(this.w, this.x, this.y);
		this.x = (this.x - 0.08D) * 0.98D;
		this.w *= this.E ? 0.546D : 0.91D;
		this.y *= this.E ? 0.546D : 0.91D;
	}

	/** moveEntity: no block stops a move; the ground does. */
	public void d(double dx, double dy, double dz)
	{
		this.posX += dx;
		this.posZ += dz;
		this.Q += (float)Math.sqrt(dx * dx + dz * dz) * 0.6F;

		if (!this.Y && this.posY + dy <= GROUND)
		{
			this.posY = GROUND;
			this.E = dy <= 0.0D;
			this.x = 0.0D;
			if (this.S > 0.0F) this.a(this.S);
			this.S = 0.0F;
		}
		else
		{
			this.posY += dy;
			this.E = false;
			if (dy < 0.0D) this.S -= (float)dy;
		}
	}

	/** moveFlying: turns strafe and forward input into motion along the player's yaw. */
	public void a(float strafe, float forward, float acceleration)
	{
		float length = strafe * strafe + forward * forward;

		if (length >= 1.0E-4F)
		{
			length = Math.max(ke.c(length), 1.0F);
			length = acceleration / length;
			strafe *= length;
			forward *= length;
			float sin = ke.a(this.z * 3.1415927F / 180.0F);
			float cos = ke.b(this.z * 3.1415927F / 180.0F);
			this.w += strafe * cos - forward * sin;
			this.y += forward * cos + strafe * sin;
		}
	}

	/** jump */
	protected void bi()
	{
		this.x = 0.42D;
	}

	/** fall: the stand-in does no harm. */
	protected void a(float distance)
	{
	}

	/** isInWater: there is no water. */
	public boolean I()
	{
		return false;
	}

	/** handleLavaMovement: there is no lava. */
	public boolean J()
	{
		return false;
	}

	/** isEntityInsideOpaqueBlock: there are no blocks to be inside. */
	public boolean T()
	{
		return false;
	}

	/** isPlayerSleeping: asked once a tick before the pushes out of blocks. */
	public boolean bM()
	{
		return this.bZ;
	}

	/** isPotionActive: no potion works on the player here. */
	public boolean a(ll potion)
	{
		return false;
	}

	/** getActivePotionEffect */
	public PotionEffect b(ll potion)
	{
		return null;
	}

	/** pushOutOfBlocks: nothing is solid, so nothing pushes. */
	protected boolean i(double x, double y, double z)
	{
		return false;
	}

	/** sendPlayerAbilities */
	public void o()
	{
		this.a.c(new eh(this.cd));
	}

	public boolean ai()
	{
		return this.sprinting;
	}

	public void b(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	/** getCurrentPlayerStrVsBlock */
	public float a(amq block)
	{
		return this.bJ.a(block);
	}

	/** canTriggerWalking */
	protected boolean f_()
	{
		return true;
	}

	/** sendChatMessage */
	public void c(String message)
	{
		this.a.c(new cm(message));
	}

	/** closeScreen */
	public void i()
	{
		this.mc.a((aul)null);
	}
}
