/*
 * VoxelTextures' texture pack manager and spawner: the regions file of the server stand-in comes
 * from a local web answer; its one region, north of the spawn, has the pack Night.zip, a zombie
 * in the spawner with flames, and night.
 */
package unnamed;

import static org.junit.Assert.*;

import com.evterex.texturepackutils.core.TexturePackManager;
import com.evterex.texturepackutils.extras.BlockMobSpawner;
import com.evterex.texturepackutils.extras.TileEntityMobSpawner;
import com.mumfrey.liteloader.util.ModUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class TexturePackManagerTest
{
	private static Minecraft mc;
	private static File regions;

	@BeforeClass
	public static void start() throws Exception
	{
		// The pack and the web answer must be in place before Host.start, which starts the game
		// only once per JVM.
		new File(Host.folder(), "texturepacks").mkdirs();
		// Night.zip holds just an empty pack.txt.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(Host.dir, "texturepacks/Night.zip")));
		zip.putNextEntry(new ZipEntry("pack.txt"));
		zip.close();
		regions = new File(Host.dir, "mods/VoxelMods/regions/127.0.0.1.txt");
		// The fields follow the header in VoxelTexturesTimeTest's regions file:
		// x1,y1,z1,x2,y2,z2,pack,type,effect,speed,offset,time. The box therefore runs x -5 to 5,
		// y 0 to 255 and z 3 to 10.
		Host.pages.put("/get/regions/127.0.0.1.txt", "-5,0,3,5,255,10,Night.zip,Zombie,flame,2,0.5,night\n");
		// web sets the JVM's HTTP proxy, so it has to run before the game makes any request.
		Host.web();
		mc = Host.start();
	}

	/** Joins the server and waits for its regions file. */
	private static void join() throws Exception
	{
		Host.multiplayer();

		// SpawnerType stays "default" until the regions are read and the player stands inside
		// them. z 4.5 lies within 3 to 10, so the wait ends once both are true.
		for (int i = 0; i < 100 && TexturePackManager.SpawnerType().equals("default"); i++)
		{
			mc.g.b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
			Host.settle();
		}
	}

	@Test
	public void joiningFetchesTheRegionsAndWalkingInSelectsThePackUntilLeaving() throws Exception
	{
		Host.Font font = new Host.Font();
		mc.p = font;
		// Deleting the kept file forces a download on login. The gate holds back the second half
		// of the answer, so the progress text can be checked while the download is still running.
		regions.delete();
		Host.gate = new CountDownLatch(1);
		Host.multiplayer();
		Host.settle();
		assertTrue(font.drawn.contains("Regions file"));
		assertTrue(font.drawn.contains("Downloading"));
		assertTrue(font.drawn.contains("127.0.0.1"));
		// Opening the gate lets the rest of the body through; the loop then waits for the file to
		// be written.
		Host.gate.countDown();

		for (int i = 0; i < 100 && !regions.exists(); i++)
		{
			Host.settle();
		}

		Host.settle();
		assertEquals("Default", mc.C.e().c());
		// Holding W walks the player until posZ reaches 3.5, inside the z 3 to 10 box.
		Host.keyDown(Keyboard.KEY_W);

		for (int i = 0; i < 100 && mc.g.posZ < 3.5D; i++)
		{
			Host.tick();
		}

		Host.keyUp(Keyboard.KEY_W);
		Host.ticks(2);
		// The values come straight from the region line: speed "2" gives 2.0F and offset "0.5"
		// gives 0.5F.
		assertEquals("Night.zip", mc.C.e().c());
		assertEquals("Zombie", TexturePackManager.SpawnerType());
		assertEquals("flame", TexturePackManager.SpawnerEffect());
		assertEquals(2.0F, TexturePackManager.SpawnerSpeed(), 0.0F);
		assertEquals(0.5F, TexturePackManager.SpawnerOffset(), 0.0F);
		assertTrue(TexturePackManager.IsNightTime());
		// Escape and then button 1 leave the server, after which the pack, spawner type and night
		// go back to their defaults.
		Host.key(Keyboard.KEY_ESCAPE);
		Host.clickButton(1);
		Host.tick();
		assertEquals("Default", mc.C.e().c());
		assertEquals("default", TexturePackManager.SpawnerType());
		assertFalse(TexturePackManager.IsNightTime());
	}

	@Test
	public void spawnerIsReplacedAtStartAndFollowsTheRegionsSettings() throws Exception
	{
		final List<String> drawn = new ArrayList<String>();
		// The recording renderer keeps the O() of each md it is asked to draw.
		ModUtilities.addRenderer(md.class, new Render()
		{
			public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
			{
				drawn.add(((md)entity).O());
			}
		});
		// Slot 52 already holds the mod's block at start, and that block makes the mod's tile
		// entity.
		assertTrue(alf.p[52] instanceof BlockMobSpawner);
		assertTrue(((ald)alf.p[52]).a((yc)null) instanceof TileEntityMobSpawner);
		ans spawner = (ans)amm.create("MobSpawner");
		assertTrue(spawner instanceof TileEntityMobSpawner);
		// With no gate, the answer is sent whole.
		Host.gate = null;
		join();
		spawner.k = mc.e;
		spawner.m = 64;
		spawner.n = 5;
		spawner.g();
		bby.a.renderTileEntityAt(spawner, 0.0D, 0.0D, 0.0D, 0.0F);
		assertEquals("flame", mc.e.particles.get(mc.e.particles.size() - 1));
		assertEquals("/mob/zombie.png", drawn.get(drawn.size() - 1));
		// z 0.5 is outside the 3 to 10 box, so after two ticks the spawner falls back to smoke and
		// the pig texture.
		mc.g.b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		Host.ticks(2);
		spawner.g();
		bby.a.renderTileEntityAt(spawner, 0.0D, 0.0D, 0.0D, 0.0F);
		assertEquals("smoke", mc.e.particles.get(mc.e.particles.size() - 1));
		assertEquals("/mob/pig.png", drawn.get(drawn.size() - 1));
	}

	@Test
	public void bossBarsAreClearedAfterTheDragonAndWitherRender() throws Exception
	{
		Host.singleplayer();
		mc.e.a(500, new pp());
		Host.tick();
		// bai.c must be null again after each of pp and pr has rendered.
		assertNull(bai.c);
		mc.e.a(501, new pr());
		Host.tick();
		assertNull(bai.c);
	}
}
