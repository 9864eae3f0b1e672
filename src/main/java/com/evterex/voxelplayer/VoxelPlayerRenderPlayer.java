/*
 * The renderer registered for players. It draws each player with its model and, turned to the
 * viewer above its head, its name (in its rank colour, with its distance, scaled by nameScale)
 * and, for a VoxelPlayerEntityOtherPlayerMP, its chat bubbles, newest lowest, scaled by
 * bubbleScale. The models come from mods/VoxelMods/voxelplayer.models.properties beside the ranks
 * file, read when the renderer is made: a player's name maps to "gir" or "biped" and ",hat" when
 * the player wears the hat (Alice=gir,hat); a player not named there is drawn as the plain biped.
 */
package com.evterex.voxelplayer;

import com.evterex.voxelplayer.model.ModelBipedCustom;
import com.evterex.voxelplayer.model.ModelBipedGir;
import com.evterex.voxelplayer.model.ModelBipedWithHat;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.EntityPlayer;
import unnamed.FontRenderer;
import unnamed.Gui;
import unnamed.ModelBiped;
import unnamed.Render;
import unnamed.TextureManager;
import unnamed.ays;
import unnamed.lq;
import unnamed.qg;

public class VoxelPlayerRenderPlayer extends Render
{
	private static final Properties playerModels = new Properties();
	private final ModelBiped modelBiped = new ModelBiped(0.0F, 0.0F, 64, 32);
	private final ModelBiped modelWithHat = new ModelBipedWithHat(0.0F);
	private final ModelBipedGir modelGir = new ModelBipedGir(0.0F, 0.0F, 64, 32);

	public VoxelPlayerRenderPlayer()
	{
		try
		{
			FileInputStream in = new FileInputStream(new File(Minecraft.b(), "mods/VoxelMods/voxelplayer.models.properties"));
			playerModels.load(in);
			in.close();
		}
		catch (Exception ex)
		{
		}
	}

	/** The words the models file gives a player: its model and "hat" when it wears one. */
	public static List<String> GetModelSettings(qg player)
	{
		return Arrays.asList(playerModels.getProperty(player.bT, "").trim().toLowerCase().split("\\s*,\\s*"));
	}

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
		qg player = (qg)entity;
		List<String> settings = GetModelSettings(player);
		ModelBiped model = settings.contains("gir") ? this.modelGir : settings.contains("hat") ? this.modelWithHat : this.modelBiped;
		float bodyYaw = player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * partialTicks;

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		GL11.glTranslatef(0.0F, -1.5F, 0.0F);
		GL11.glDisable(GL11.GL_BLEND);
		TextureManager textures = this.renderManager.textureManager;
		textures.bindTexture(textures.getDownloadableTexture(player.cu, player.O()));
		model.render(player, 0.0F, 0.0F, 0.0F, yaw - bodyYaw, player.A, 0.0625F);

		if (model instanceof ModelBipedCustom && player instanceof EntityPlayer)
		{
			((ModelBipedCustom)model).setRenderManager(this.renderManager);
			((ModelBipedCustom)model).renderSpecials(this, (EntityPlayer)player, partialTicks);
		}

		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		FontRenderer font = Minecraft.x().fontRenderer;
		ays viewer = Minecraft.x().g;
		double distance = Math.sqrt(Math.pow(player.posX - viewer.posX, 2) + Math.pow(player.posY - viewer.posY, 2) + Math.pow(player.posZ - viewer.posZ, 2));
		double top = y + 2.55D;

		if (!LiteModVoxelPlayer.hideNameActive && distance <= LiteModVoxelPlayer.renderNameDistance)
		{
			String name = player.bT + (LiteModVoxelPlayer.showDistance ? " (" + (int)distance + "m)" : "");
			Integer rank = (Integer)LiteModVoxelPlayer.playerRankColourMap.get(player.bT);
			int width = font.getStringWidth(name) / 2;
			this.faceViewer(viewer, x, top, z, LiteModVoxelPlayer.nameScale);
			Gui.drawRect(-width - 1, -10, width + 1, -1, 0x40000000);
			font.drawString(name, -width, -9, LiteModVoxelPlayer.colorNamesByRank && rank != null ? rank : 0xFFFFFF);
			GL11.glPopMatrix();
			top += 0.25D * LiteModVoxelPlayer.nameScale;
		}

		if (player instanceof VoxelPlayerEntityOtherPlayerMP && LiteModVoxelPlayer.displayBubbles && LiteModVoxelPlayer.serverShowBubbles)
		{
			this.faceViewer(viewer, x, top, z, LiteModVoxelPlayer.bubbleScale);
			List chat = ((VoxelPlayerEntityOtherPlayerMP)player).chatMessages;
			int bottom = 0;

			for (int i = chat.size() - 1; i >= 0; i--)
			{
				List<String> lines = this.wrap(font, String.valueOf(chat.get(i)), 120);
				int width = 0;

				for (String line : lines)
				{
					width = Math.max(width, font.getStringWidth(line) / 2);
				}

				bottom -= lines.size() * 9 + 4;
				Gui.drawRect(-width - 2, bottom, width + 2, bottom + lines.size() * 9 + 1, 0xE0FFFFFF);

				for (int line = 0; line < lines.size(); line++)
				{
					font.drawString(lines.get(line), -width, bottom + 1 + line * 9, 0x202020);
				}
			}

			GL11.glPopMatrix();
		}

		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

	/** Pushes a matrix at that place, turned to face the viewer, a pixel being scale / 40 of a block. */
	private void faceViewer(ays viewer, double x, double y, double z, float scale)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(-(viewer.z + 180.0F), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-viewer.A, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale * 0.025F, -scale * 0.025F, scale * 0.025F);
	}

	/** The words of a text in lines no wider than width pixels (a longer word stands alone). */
	private List<String> wrap(FontRenderer font, String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		String line = "";

		for (String word : text.split(" "))
		{
			if (line.length() > 0 && font.getStringWidth(line + " " + word) > width)
			{
				lines.add(line);
				line = word;
			}
			else
			{
				line = line.length() > 0 ? line + " " + word : word;
			}
		}

		lines.add(line);
		return lines;
	}
}
