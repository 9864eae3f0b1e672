/*
 * The mods' side of VoxelPacket: one shared client (GetInstance) that puts Packet130VoxelPacket and
 * the chat packet of its chat manager into the game's packet table, keeps the encoders of message
 * data (none, numbers and strings to begin with), hands each arriving message to the subscribers
 * of its short code and sends messages to the server over the player's connection.
 */
package com.evterex.voxelpacket.client;

import com.evterex.voxelpacket.common.Packet130VoxelPacket;
import com.evterex.voxelpacket.common.VoxelMessage;
import com.evterex.voxelpacket.common.interfaces.IPacketSenderDelegate;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessagePublisher;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessageSubscriber;
import com.evterex.voxelpacket.common.interfaces.IVoxelPacketHandler;
import com.evterex.voxelpacket.common.interfaces.IVoxelPacketEncoder;
import com.mumfrey.liteloader.util.ModUtilities;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import unnamed.Packet;
import unnamed.dx;

/**
 * Outgoing data goes from SendMessageEx into a Packet130VoxelPacket, whose write asks
 * GetEncoder(Object) for the first encoder that accepts the data and puts that encoder's id on the
 * wire. An arriving packet reads the id back through GetEncoder(int) and then lands in
 * HandleVoxelPacket, which looks up the subscriber list for the message's short code. The encoder
 * and subscriber tables are shared with every Packet130VoxelPacket through GetInstance. An encoder
 * must therefore be registered before data of its type is sent or received, or the packet's read
 * or write throws IOException.
 */
public class VoxelPacketClient implements IVoxelPacketHandler, IVoxelMessagePublisher, IPacketSenderDelegate
{
	/**
	 * Created on the first GetInstance call; the constructor is private, so that call is the only
	 * place an instance is made.
	 */
	private static VoxelPacketClient instance;

	/**
	 * Each short code maps to its own list, and Subscribe keeps a subscriber in a list at most
	 * once.
	 */
	private final Map<String, List<IVoxelMessageSubscriber>> subscribers = new HashMap<String, List<IVoxelMessageSubscriber>>();
	/**
	 * These are kept in registration order, and RegisterEncoder keeps their ids distinct.
	 */
	private final List<IVoxelPacketEncoder> encoders = new ArrayList<IVoxelPacketEncoder>();
	private final VoxelChatManager chatManager = new VoxelChatManager();
	/**
	 * Points at this object, so every message from SendMessageEx ends in this class's own
	 * SendPacket.
	 */
	private final IPacketSenderDelegate sender = this;

	public static VoxelPacketClient GetInstance()
	{
		if (instance == null)
		{
			instance = new VoxelPacketClient();
		}

		return instance;
	}

	private VoxelPacketClient()
	{
		// Packets with ids 130 and 3 are built as these classes: a VoxelPacket routes itself to
		// HandleVoxelPacket, and a chat packet routes itself through the chat manager before it
		// can be shown.
		ModUtilities.registerPacketOverride(130, Packet130VoxelPacket.class);
		ModUtilities.registerPacketOverride(3, VoxelChatManager.ChatPacket.class);

		// The built-in encoders are id 0 for null, id 1 for Integer and id 2 for String. For
		// example, data 5 skips id 0 and matches id 1, so the packet carries the short code, a
		// byte 1 and then a four-byte int.
		this.RegisterEncoder(new IVoxelPacketEncoder()
		{
			public int GetId() { return 0; }
			public boolean CanEncode(Object data) { return data == null; }
			public void Encode(Object data, DataOutputStream out) { }
			public Object Decode(DataInputStream in) { return null; }
		});
		this.RegisterEncoder(new IVoxelPacketEncoder()
		{
			public int GetId() { return 1; }
			public boolean CanEncode(Object data) { return data instanceof Integer; }
			public void Encode(Object data, DataOutputStream out) throws IOException { out.writeInt((Integer)data); }
			public Object Decode(DataInputStream in) throws IOException { return in.readInt(); }
		});
		this.RegisterEncoder(new IVoxelPacketEncoder()
		{
			public int GetId() { return 2; }
			public boolean CanEncode(Object data) { return data instanceof String; }
			public void Encode(Object data, DataOutputStream out) throws IOException { Packet.writeString((String)data, out); }
			public Object Decode(DataInputStream in) throws IOException { return Packet.readString(in, 32767); }
		});
	}

	public void Subscribe(IVoxelMessageSubscriber subscriber, String shortCode)
	{
		List<IVoxelMessageSubscriber> list = this.subscribers.get(shortCode);

		if (list == null)
		{
			list = new ArrayList<IVoxelMessageSubscriber>();
			this.subscribers.put(shortCode, list);
		}

		if (!list.contains(subscriber)) list.add(subscriber);
	}

	public VoxelChatManager GetChatManager()
	{
		return this.chatManager;
	}

	public void SendMessageEx(String shortCode, Object data)
	{
		this.sender.SendPacket(new Packet130VoxelPacket(shortCode, data));
	}

	/** Sends over the connection of the player in the world; without one the message is dropped. */
	public void SendPacket(dx packet)
	{
		Minecraft minecraft = Minecraft.x();
		// The game's player connection is null when no player is in a world.
		if (minecraft.g != null) minecraft.g.a.c(packet);
	}

	public void HandleVoxelPacket(Packet130VoxelPacket packet)
	{
		VoxelMessage message = packet.message;
		List<IVoxelMessageSubscriber> list = this.subscribers.get(message.GetShortCode());
		if (list == null) return;

		// Delivery iterates over a copy, so a subscriber that subscribes during delivery changes
		// the list without disturbing this loop and is first called on the next message.
		for (IVoxelMessageSubscriber subscriber : new ArrayList<IVoxelMessageSubscriber>(list))
		{
			try
			{
				subscriber.ReceiveMessage(this, message);
			}
			catch (ClassCastException ex)
			{
				subscriber.ReceiveMessageClassCastFailure(this, message, ex);
			}
		}
	}

	public boolean RegisterEncoder(IVoxelPacketEncoder encoder)
	{
		// A second encoder with a taken id is refused, and the first one keeps the id.
		if (this.GetEncoder(encoder.GetId()) != null) return false;
		this.encoders.add(encoder);
		return true;
	}

	public IVoxelPacketEncoder GetEncoder(int encoderId)
	{
		for (IVoxelPacketEncoder encoder : this.encoders)
		{
			if (encoder.GetId() == encoderId) return encoder;
		}

		return null;
	}

	public IVoxelPacketEncoder GetEncoder(Object data)
	{
		for (IVoxelPacketEncoder encoder : this.encoders)
		{
			// The first accepting encoder in registration order wins; null data matches id 0.
			if (encoder.CanEncode(data)) return encoder;
		}

		return null;
	}
}
