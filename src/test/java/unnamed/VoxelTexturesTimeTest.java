/*
 * VoxelTextures' settings and time control, on the server stand-in with downloads off, so the
 * regions come from the kept file: night north of the spawn, day south of it.
 */
package unnamed;

import static org.junit.Assert.*;

import com.evterex.texturepackutils.core.TimeManager;
import com.evterex.texturepackutils.core.VoxelTexturePackUtilsModCore;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class VoxelTexturesTimeTest
{
	private static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception
	{
		// Downloads are off, so the regions come from the file written below.
		Host.write("mods/VoxelMods/voxeltextures.properties", "enabledownload=no\n");
		// North box z 3 to 10 is night, south box z -10 to -3 is day; both use the Default pack.
		Host.write("mods/VoxelMods/regions/127.0.0.1.txt", "# x1,y1,z1,x2,y2,z2,pack,type,effect,speed,offset,time\n"
			+ "-5,0,3,5,255,10,Default,default,default,1,0,night\n-5,0,-10,5,255,-3,Default,default,default,1,0,day\n");
		mc = Host.start();
		Host.multiplayer();
	}

	@Test
	public void settingsAreReadAndWrittenBackWithBothSwitches() throws Exception
	{
		assertFalse(VoxelTexturePackUtilsModCore.fetchRegionsFile);
		assertTrue(VoxelTexturePackUtilsModCore.enableTexturePackSwitching);
		Properties saved = new Properties();
		saved.load(new FileInputStream(new File(Host.dir, "mods/VoxelMods/voxeltextures.properties")));
		// Read as "no" but written back as 0 and 1, with enableswitch added.
		assertEquals("0", saved.getProperty("enabledownload"));
		assertEquals("1", saved.getProperty("enableswitch"));
	}

	@Test
	public void keysFreezeAndOffsetTheTimeAndRestoreTheServersTime() throws Exception
	{
		Host.Font font = new Host.Font();
		Object timeManager = null;

		// Finds the time manager through the loaded mod and gives it the recording font by
		// reflection.
		for (Object mod : com.mumfrey.liteloader.core.LiteLoader.getInstance().getLoadedMods())
		{
			if (mod instanceof LiteModVoxelTexturePackUtils) timeManager = ((LiteModVoxelTexturePackUtils)mod).core.timeManager;
		}

		Field field = TimeManager.class.getDeclaredField("fontRenderer");
		field.setAccessible(true);
		field.set(timeManager, font);
		// The server sets 9000, and END freezes it there. The 12000 sent next is ignored, so the
		// world stays at 9000.
		mc.server.send(new fa(9000L));
		Host.settle();
		Host.key(Keyboard.KEY_END);
		mc.server.send(new fa(12000L));
		Host.settle();
		assertEquals(9000L, mc.e.G());
		// After two ADD presses and one SUBTRACT, the frozen time must read 9100, and the overlay
		// must show offset 5.
		Host.key(Keyboard.KEY_ADD);
		Host.ticks(3);
		Host.key(Keyboard.KEY_ADD);
		Host.ticks(3);
		Host.key(Keyboard.KEY_SUBTRACT);
		assertEquals(9100L, mc.e.G());
		font.drawn.clear();
		Host.tick();
		assertTrue(font.drawn.contains("VoxelTime: \u00a7aON"));
		assertTrue(font.drawn.contains("(offset 5) frozen"));
		// BACK hands time back to the server: 12000 plus the few ticks since, so under 12005.
		Host.key(Keyboard.KEY_BACK);
		assertTrue(mc.e.G() >= 12000L && mc.e.G() < 12005L);
		font.drawn.clear();
		Host.tick();
		assertFalse(font.drawn.contains("VoxelTime: \u00a7aON"));
	}

	@Test
	public void timePacketIsClampedToNightOrDayInsideARegion() throws Exception
	{
		// z 5.5 lies in the night box, and the 30000 sent must land between 15250 and 15300.
		mc.g.b(0.5D, 64.0D, 5.5D, 0.0F, 0.0F);
		Host.ticks(2);
		mc.server.send(new fa(30000L));
		Host.settle();
		assertTrue(mc.e.G() >= 15250L && mc.e.G() < 15300L);
		// z -5.5 lies in the day box, and 20000 must land between 4000 and 4050.
		mc.g.b(0.5D, 64.0D, -5.5D, 0.0F, 0.0F);
		Host.ticks(2);
		mc.server.send(new fa(20000L));
		Host.settle();
		assertTrue(mc.e.G() >= 4000L && mc.e.G() < 4050L);
		// z 0.5 is in neither box, so 20000 is kept as sent.
		mc.g.b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		Host.ticks(2);
		mc.server.send(new fa(20000L));
		Host.settle();
		assertTrue(mc.e.G() >= 20000L && mc.e.G() < 20050L);
	}
}
