/*
 * The packet (id 130) that carries a VoxelMessage either way: its short code, the id of the
 * encoder of its data and the data as that encoder writes it. An arriving one goes to the
 * VoxelPacket client.
 */
package com.evterex.voxelpacket.common;

import com.evterex.voxelpacket.client.VoxelPacketClient;
import com.evterex.voxelpacket.common.interfaces.IVoxelPacketEncoder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Packet;
import unnamed.dy;

public class Packet130VoxelPacket extends Packet
{
	public VoxelMessage message;

	public Packet130VoxelPacket()
	{
	}

	public Packet130VoxelPacket(String shortCode, Object data)
	{
		this.message = new VoxelMessage(shortCode, data);
	}

	public void a(DataInputStream in) throws IOException
	{
		String shortCode = readString(in, 16);
		IVoxelPacketEncoder encoder = VoxelPacketClient.GetInstance().GetEncoder(in.readUnsignedByte());
		if (encoder == null) throw new IOException("No encoder for VoxelPacket " + shortCode);
		this.message = new VoxelMessage(shortCode, encoder.Decode(in));
	}

	public void a(DataOutputStream out) throws IOException
	{
		Object data = this.message.Data();
		IVoxelPacketEncoder encoder = VoxelPacketClient.GetInstance().GetEncoder(data);
		if (encoder == null) throw new IOException("No encoder for " + data);
		writeString(this.message.GetShortCode(), out);
		out.writeByte(encoder.GetId());
		encoder.Encode(data, out);
	}

	public void a(dy handler)
	{
		VoxelPacketClient.GetInstance().HandleVoxelPacket(this);
	}

	public String toString()
	{
		return "VoxelPacket " + this.message.GetShortCode() + " " + this.message.Data();
	}
}
