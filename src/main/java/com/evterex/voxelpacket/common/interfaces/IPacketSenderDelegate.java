/*
 * Shared code holds one of these and calls SendPacket, leaving the real transport to each side.
 */
package com.evterex.voxelpacket.common.interfaces;

import unnamed.dx;

public interface IPacketSenderDelegate
{
	/**
	 * Delegate method for sending outbound packets, used so that the client and server need not implement the same interface here
	 * @param packet Minecraft Packet instance
	 */
	public abstract void SendPacket(dx packet);
}
