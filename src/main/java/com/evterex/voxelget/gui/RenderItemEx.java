/*
 * The item renderer a container screen draws with while VoxelGET's delete mode is on: each stack
 * is drawn as usual, then a translucent red tint over it marks it as one a click deletes. The tint
 * is drawn flat, without lighting or depth test, and those are put back as they were.
 */
package com.evterex.voxelget.gui;

import org.lwjgl.opengl.GL11;

import unnamed.Gui;
import unnamed.ItemRenderer;
import unnamed.asb;
import unnamed.bap;
import unnamed.ur;

public class RenderItemEx extends ItemRenderer
{
	@Override
	public void a(asb font, bap textures, ur stack, int x, int y)
	{
		super.a(font, textures, stack, x, y);
		if (stack == null) return;

		boolean lighting = GL11.glIsEnabled(GL11.GL_LIGHTING);
		boolean depthTest = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		Gui.drawRect(x, y, x + 16, y + 16, 0x90FF0000);
		if (lighting) GL11.glEnable(GL11.GL_LIGHTING);
		if (depthTest) GL11.glEnable(GL11.GL_DEPTH_TEST);
	}
}
