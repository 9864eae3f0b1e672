/*
 * Whatever hands VoxelMessages to subscribers, passed along with each message.
 */
package com.evterex.voxelpacket.common.interfaces;

public interface IVoxelMessagePublisher
{
}
