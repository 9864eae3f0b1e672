/*
 * TODO: the VoxelGET configuration widget.
 */
package com.evterex.voxelget.gui;

import com.evterex.voxelget.libeq2.gui.controls.GuiTextFieldEx;

import net.minecraft.client.Minecraft;

import unnamed.atb;

public class GuiOptionsWidget extends atb
{
	public boolean open;
	public GuiTextFieldEx txtGive;
	public GuiTextFieldEx txtClear;
	public GuiTextFieldEx txtKit;

	public GuiOptionsWidget(Minecraft minecraft, int id, int x, int y, int width, int height, String title, GuiInventoryEx parent)
	{
		super(id, x, y, width, height, title);
	}

	public void UpdateWidget()
	{
	}

	public void UpdatePosition(int x, int y, boolean rightAlign)
	{
	}

	public boolean DrawWidget(Minecraft minecraft, int mouseX, int mouseY, float deltaTime)
	{
		return false;
	}

	public boolean IsMouseOver(int mouseX, int mouseY)
	{
		return false;
	}

	public boolean KeyTyped(char keyChar, int keyCode)
	{
		return false;
	}
}
