/*
 * VoxelTextures on the texture pack screens: the folder pack Lang brings .lang files, the zip pack
 * Old.zip is there to be deleted.
 */
package unnamed;

import static org.junit.Assert.*;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class TexturePackScreensTest
{
	private static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception
	{
		// damagevalues.append plus tile.cloth.3.name name the damage-3 stack of item 35, which the
		// test checks below.
		Host.write("texturepacks/Lang/lang/voxelitems.lang", "damagevalues.append=true\ntile.cloth.3.name=Light Blue Wool\n");
		Host.write("texturepacks/Lang/lang/en_US.lang", "gui.done=Finished\n");
		Host.write("texturepacks/Lang/lang/de_DE.lang", "gui.done=Fertig\n");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(Host.dir, "texturepacks/Old.zip")));
		zip.putNextEntry(new ZipEntry("pack.txt"));
		zip.close();
		mc = Host.start();
	}

	/** Draws the open screen with the mouse at a point and clicks there. */
	private static void clickAt(int x, int y)
	{
		mc.r.a(x, y, 0.0F);
		Host.click(x, y);
	}

	/** The y of a pack's row on the texture packs screen. */
	private static int row(String pack)
	{
		List packs = mc.C.getTexturePacks();

		for (int i = 0; i < packs.size(); i++)
		{
			// Rows start at y 32 and are 36 apart, so the pack at index 2 sits at 32 + 2 * 36 =
			// 104.
			if (((bem)packs.get(i)).c().equals(pack)) return 32 + i * 36;
		}

		throw new IllegalArgumentException(pack);
	}

	@Test
	public void langFilesOfThePackAndLanguageAreMergedAndNameDamageValues() throws Exception
	{
		mc.a((aul)null);
		Host.tick();
		Host.clickButton(3);
		Host.tick();
		// x 100 and 10 below the row's top fall inside that pack's row.
		clickAt(100, row("Lang") + 10);
		Host.tick();
		assertEquals("Finished", be.a().b("gui.done"));
		assertEquals("Light Blue Wool", new ItemStack(35, 1, 3).getDisplayName());
		// The second language on the menu's language screen.
		mc.a((aul)null);
		Host.clickButton(5);
		Host.clickButton(1);
		Host.tick();
		assertEquals("de_DE", be.a().c());
		assertEquals("Fertig", be.a().b("gui.done"));
		Host.clickButton(3);
		Host.tick();
		// Back on Default, the name comes from the plain tile.cloth.name again, so the pack's lang
		// files no longer apply.
		clickAt(100, row("Default") + 10);
		Host.tick();
		assertEquals(be.a().b("tile.cloth.name"), new ItemStack(35, 1, 3).getDisplayName());
		// Puts the language back so the rest of the class sees en_US.
		be.a().setLanguage("en_US");
	}

	@Test
	public void optionsButtonOpensThePacksWhereTwoClicksOnTheMarkerDeleteAZipPack() throws Exception
	{
		Host.Font font = new Host.Font();
		// Both font fields get the recording font so every draw is seen.
		mc.fontRenderer = mc.p = font;
		mc.a((aul)null);
		Host.tick();
		Host.clickButton(0);
		Host.tick();
		// The first control of the first transformer on the options screen is the button that
		// opens the packs.
		GuiButton button = (GuiButton)((ScreenTransformer)((GuiScreenTransformer)mc.r).transformers.get(0)).controlList.get(0);
		clickAt(button.c + 2, button.d + 2);
		assertTrue(mc.r instanceof bep);
		Host.tick();
		File pack = new File(Host.dir, "texturepacks/Old.zip");
		// The column is worked out from the screen width g. On a 427-wide screen, (427 - 320) / 2
		// = 53, and 53 + 2 + 209 + 2 = 266.
		int x = (mc.r.g - 320) / 2 + 2 + 209 + 2;
		font.drawn.clear();
		clickAt(x, row("Old.zip") + 1);
		// The first click only shows the x and keeps the file; the second click on the same spot
		// deletes it.
		assertTrue(font.drawn.contains("x"));
		assertTrue(pack.exists());
		clickAt(x, row("Old.zip") + 1);
		assertFalse(pack.exists());
	}
}
