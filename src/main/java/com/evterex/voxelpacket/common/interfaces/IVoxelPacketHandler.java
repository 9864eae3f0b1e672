/*
 * Contract for handling Packet130VoxelPacket instances and keeping a registry of encoders, looked
 * up by numeric id or by object.
 */
package com.evterex.voxelpacket.common.interfaces;

import com.evterex.voxelpacket.common.Packet130VoxelPacket;

public interface IVoxelPacketHandler
{
	public abstract void HandleVoxelPacket(Packet130VoxelPacket packet);
	public boolean RegisterEncoder(IVoxelPacketEncoder encoder);
	public IVoxelPacketEncoder GetEncoder(int encoderId);
	public IVoxelPacketEncoder GetEncoder(Object data);
}
