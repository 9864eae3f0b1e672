/*
 * The data of VCHAT and VRANK messages: the player it is about, the chat line (VCHAT) and the rank
 * colour (VRANK). Its Encoder, registered with the VoxelPacket client, writes the three fields in
 * that order, a missing chat line as an empty one.
 */
package com.evterex.voxelplayer;

import com.evterex.voxelpacket.common.interfaces.IVoxelPacketEncoder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Packet;

public class VoxelPlayerPayload
{
	public String playerName;
	public String chat;
	public int colour;

	public static class Encoder implements IVoxelPacketEncoder
	{
		public int GetId()
		{
			return 3;
		}

		public boolean CanEncode(Object data)
		{
			return data instanceof VoxelPlayerPayload;
		}

		public void Encode(Object data, DataOutputStream out) throws IOException
		{
			VoxelPlayerPayload payload = (VoxelPlayerPayload)data;
			Packet.writeString(payload.playerName, out);
			Packet.writeString(payload.chat == null ? "" : payload.chat, out);
			out.writeInt(payload.colour);
		}

		public Object Decode(DataInputStream in) throws IOException
		{
			VoxelPlayerPayload payload = new VoxelPlayerPayload();
			payload.playerName = Packet.readString(in, 16);
			payload.chat = Packet.readString(in, 32767);
			payload.colour = in.readInt();
			return payload;
		}
	}
}
