/*
 * TODO: VoxelWorld's settings screen.
 */
package com.evterex.voxelworld;

import unnamed.GuiScreen;
import unnamed.LiteModVoxelWorld;

public class VoxelWorldGUI extends GuiScreen
{
	public VoxelWorldGUI(VoxelWorldConfig config, LiteModVoxelWorld mod)
	{
	}
}
