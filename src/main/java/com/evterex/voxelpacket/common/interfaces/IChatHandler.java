/*
 * Single callback contract for chat packets, where a true result stops the packet going on.
 */
package com.evterex.voxelpacket.common.interfaces;

import unnamed.cm;

public interface IChatHandler
{
	/**
	 * Callback when the player sends a chat message
	 * @param chat Packet3Chat packet
	 * @return True to cancel propagation of this packet
	 */
	public abstract boolean HandleChatPacket(cm chat);
}
