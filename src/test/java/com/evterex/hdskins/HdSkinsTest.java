/*
 * HD Skins from its start: the render engine is the proxy; a player model drawn in the world gets
 * its skin from the file under the game folder, at full size, reused by name; a texture refresh
 * reloads a changed file and frees the texture of a deleted one.
 */
package com.evterex.hdskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterex.hdskins.gui.EntityPlayerModel;
import com.evterex.hdskins.gui.RenderPlayerModel;
import com.evterex.hdskins.renderer.RenderEngineProxy;
import com.evterex.hdskins.util.PrivateFields;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import unnamed.Host;
import unnamed.RenderManager;

public class HdSkinsTest
{
	/** The texture's first pixel as RGBA, after checking it holds the whole 128x64 image. */
	private static int pixel(int texture)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		assertEquals(128, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
		assertEquals(64, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT));
		ByteBuffer pixels = BufferUtils.createByteBuffer(128 * 64 * 4);
		GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return pixels.order(ByteOrder.BIG_ENDIAN).getInt(0);
	}

	@Test
	public void servesSkinFilesAtFullSizeAndReloadsThem() throws Exception
	{
		File skin = new File(Host.folder(), "MinecraftSkins/Player.png");
		Host.png(skin, 0xFFFF0000);
		Minecraft mc = Host.start();
		assertTrue(mc.o instanceof RenderEngineProxy);
		assertTrue(RenderManager.instance.getRenderer(EntityPlayerModel.class) instanceof RenderPlayerModel);

		Host.singleplayer();
		EntityPlayerModel model = new EntityPlayerModel();
		model.cu = mc.g.skinUrl;
		model.b(0.0D, 64.0D, 3.0D, 0.0F, 0.0F);
		mc.e.a(2, model);
		Host.tick();
		Map textures = (Map)PrivateFields.renderEngineTextureMap.Get(mc.o);
		int id = (Integer)textures.get(mc.g.skinUrl);
		assertEquals(0xFF0000FF, pixel(id));

		Host.png(skin, 0xFF0000FF);
		Host.tick();
		assertEquals(id, textures.get(mc.g.skinUrl));
		assertEquals(0xFF0000FF, pixel(id));
		mc.renderEngine.refreshTextures();
		int reloaded = (Integer)textures.get(mc.g.skinUrl);
		assertEquals(0x0000FFFF, pixel(reloaded));

		skin.delete();
		mc.renderEngine.refreshTextures();
		assertNull(textures.get(mc.g.skinUrl));
		assertFalse(GL11.glIsTexture(reloaded));

		// A file no image reader takes is no skin, and the frame goes on.
		Host.write("MinecraftSkins/Player.png", "not an image");
		Host.tick();
		assertNull(textures.get(mc.g.skinUrl));
	}
}
