/*
 * TODO: VoxelPlayer's settings screen.
 */
package com.evterex.voxelplayer;

import unnamed.GuiScreen;

public class VoxelPlayerGUI extends GuiScreen
{
	private final VoxelPlayerConfig config;

	public VoxelPlayerGUI(VoxelPlayerConfig config)
	{
		this.config = config;
	}
}
