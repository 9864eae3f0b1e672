/*
 * Writes and reads one type of message data inside a Packet130VoxelPacket; each encoder has its
 * own id, which goes on the wire before the data.
 */
package com.evterex.voxelpacket.common.interfaces;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface IVoxelPacketEncoder
{
	public abstract int GetId();

	public abstract boolean CanEncode(Object data);

	public abstract void Encode(Object data, DataOutputStream out) throws IOException;

	public abstract Object Decode(DataInputStream in) throws IOException;
}
