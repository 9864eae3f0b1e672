/*
 * VoxelTextures' mob skins: the kept mobskins.xml gives zombies two skins; once its day has passed,
 * the file is fetched again (from a local web answer) and then gives skeletons a skin.
 */
package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class MobSkinsTest
{
	/**
	 * Template for the skins file; the first %s is the texture and the second the skin elements.
	 */
	private static final String XML = "<config xmlns='http://skins.modmaker.example/xmlns/skin'><skins texture='%s'>%s</skins></config>";

	private static md mob(Minecraft mc, int id, String name)
	{
		md mob = (md)lv.a(name, mc.e);
		mc.e.a(id, mob);
		return mob;
	}

	@Test
	public void entitiesGetSkinsByIdAndTheFileIsFetchedAgainAfterItsInterval() throws Exception
	{
		Host.write("mods/VoxelMods/mobskins.xml", String.format(XML, "/mob/zombie.png", "<skin>http://skins.example/a.png</skin><skin>http://skins.example/b.png</skin>"));
		// Marked one hour old (3600000 ms), so the kept file is used and nothing is fetched at
		// start.
		Host.write("mods/VoxelMods/mobskins.lastupdate", String.valueOf(System.currentTimeMillis() - 3600000L));
		Host.pages.put("/get/skins/mobskins.xml", String.format(XML, "/mob/skeleton.png", "<skin>http://skins.example/c.png</skin>"));
		Host.web();
		Minecraft mc = Host.start();
		Host.singleplayer();
		md zombie = mob(mc, 600, "Zombie");
		md other = mob(mc, 601, "Zombie");
		md skeleton = mob(mc, 602, "Skeleton");
		Host.settle();
		// The two zombies take the file's two skins in list order, and the skeleton gets none from
		// this file.
		assertEquals("http://skins.example/a.png", zombie.cu);
		assertEquals("http://skins.example/b.png", other.cu);
		assertNull(skeleton.cu);
		assertFalse(Host.asked.contains("/get/skins/mobskins.xml"));
		// Now marked 86401000 ms old, one day and one second. The loop waits up to 100 settles for
		// a fetch to set the skeleton's skin.
		Host.write("mods/VoxelMods/mobskins.lastupdate", String.valueOf(System.currentTimeMillis() - 86401000L));

		for (int i = 0; i < 100 && skeleton.cu == null; i++)
		{
			Host.settle();
		}

		assertEquals("http://skins.example/c.png", skeleton.cu);
	}
}
