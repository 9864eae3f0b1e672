/*
 * Host stand-in: RenderManager: a is the one instance. It keeps the renderer of each entity class
 * (looked up through the superclasses) and a(entity, x, y, z, yaw, partialTicks) draws an entity
 * with its renderer. renderWorld draws every entity of the world from the player's eyes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class bbu
{
	public static final bbu a;

	static
	{
		// Set from here, so the two names hold the one instance whichever class loads first.
		a = RenderManager.instance = new RenderManager();
	}

	private final Map renderers = new HashMap();

	protected bbu()
	{
		this.register(lq.class, new Render());
		this.register(oy.class, new bbs());
		this.register(pa.class, new bda());
	}

	public void register(Class entityClass, Render renderer)
	{
		renderer.renderManager = (RenderManager)this;
		this.renderers.put(entityClass, renderer);
	}

	public Render getRenderer(Class entityClass)
	{
		for (Class type = entityClass; type != null; type = type.getSuperclass())
		{
			Render renderer = (Render)this.renderers.get(type);
			if (renderer != null) return renderer;
		}

		return null;
	}

	/** renderEntityWithPosYaw */
	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Render renderer = this.getRenderer(entity.getClass());
		if (renderer != null) renderer.a(entity, x, y, z, yaw, partialTicks);
	}

	public void renderWorld(Minecraft minecraft, float partialTicks)
	{
		ays player = minecraft.g;
		double eyeX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
		double eyeY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks + 1.62D;
		double eyeZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		float aspect = (float)minecraft.c / minecraft.d;
		GL11.glFrustum(-0.05D * aspect, 0.05D * aspect, -0.05D, 0.05D, 0.05D, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(player.A, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.z + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);

		for (Object entity : minecraft.e.A())
		{
			lq shown = (lq)entity;
			if (shown == player) continue;
			double x = shown.prevPosX + (shown.posX - shown.prevPosX) * partialTicks - eyeX;
			double y = shown.prevPosY + (shown.posY - shown.prevPosY) * partialTicks - eyeY;
			double z = shown.prevPosZ + (shown.posZ - shown.prevPosZ) * partialTicks - eyeZ;
			this.a(shown, x, y, z, shown.z, partialTicks);
		}

		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
}
