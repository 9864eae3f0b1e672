/*
 * Contract for receiving VoxelMessages of the short codes subscribed to. ReceiveMessageClassCastFailure
 * is called instead when the subscriber's own cast of the message data fails.
 */
package com.evterex.voxelpacket.common.interfaces;

import com.evterex.voxelpacket.common.VoxelMessage;

public interface IVoxelMessageSubscriber
{
	public abstract void ReceiveMessage(IVoxelMessagePublisher publisher, VoxelMessage message);

	public abstract void ReceiveMessageClassCastFailure(IVoxelMessagePublisher publisher, VoxelMessage message, ClassCastException ex);
}
