/*
 * TODO: the data of VCHAT and VRANK messages, with its encoder.
 */
package com.evterex.voxelplayer;

public class VoxelPlayerPayload
{
	public String playerName;
	public String chat;
	public int colour;
}
