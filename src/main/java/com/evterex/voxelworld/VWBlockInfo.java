/*
 * Holds one block entry's blockID, damage, iconIndex, name and tv stack, all fixed at
 * construction, plus a screen position that callers set and read back through the paired
 * accessors.
 */
package com.evterex.voxelworld;

import unnamed.tv;

public class VWBlockInfo
{
	private int blockID;
	private int damage;
	private int iconIndex;
	private String blockName;
	private tv itemStack;
	/**
	 * screenX and screenY start at 0 in the constructor and change only through setScreenX and
	 * setScreenY.
	 */
	private int screenX;
	private int screenY;

	public VWBlockInfo(int id, int dam, int icon, String name, tv stack)
	{
		blockID = id;
		damage = dam;
		iconIndex = icon;
		blockName = name;
		itemStack = stack;
		screenX = 0;
		screenY = 0;
	}

	public int getBlockID()
	{
		return blockID;
	}

	public int getDamage()
	{
		return damage;
	}

	public int getIconIndex()
	{
		return iconIndex;
	}

	public String getBlockName()
	{
		return blockName;
	}

	public tv getStack()
	{
		return itemStack;
	}

	public void setScreenX(int x)
	{
		screenX = x;
	}

	public void setScreenY(int y)
	{
		screenY = y;
	}

	public int getScreenX()
	{
		return screenX;
	}

	public int getScreenY()
	{
		return screenY;
	}
}
