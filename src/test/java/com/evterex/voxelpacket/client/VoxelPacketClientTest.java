/*
 * The VoxelPacket client as the mods start it, logged in to the server stand-in: messages the
 * server sends reach the subscribers of their short code, SendMessageEx reaches the server, and
 * chat lines reach the chat subscribers with the sender's entity.
 */
package com.evterex.voxelpacket.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelpacket.common.Packet130VoxelPacket;
import com.evterex.voxelpacket.common.VoxelMessage;
import com.evterex.voxelpacket.common.interfaces.IChatSubscriber;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessagePublisher;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessageSubscriber;
import com.evterex.voxelplayer.LiteModVoxelPlayer;
import com.evterex.voxelplayer.VoxelPlayerEntityOtherPlayerMP;
import com.evterex.voxelplayer.VoxelPlayerPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Host;
import unnamed.ci;
import unnamed.cm;
import unnamed.qg;

public class VoxelPacketClientTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// Starts once for the class; login below then runs a fresh multiplayer session before
		// every test.
		Host.start();
	}

	@Before
	public void login() throws Exception
	{
		Host.multiplayer();
	}

	/**
	 * Builds a payload carrying only a player name and colour, the shape VRANK messages take in
	 * these tests.
	 */
	private static VoxelPlayerPayload rank(String name, int colour)
	{
		VoxelPlayerPayload payload = new VoxelPlayerPayload();
		payload.playerName = name;
		payload.colour = colour;
		return payload;
	}

	@Test
	public void messagesReachTheSubscribersOfTheirShortCodeWithTheirData() throws Exception
	{
		final List<Object> received = new ArrayList<Object>();
		// Subscribes for DLSTAC only, so the VRANK sent next must not reach this subscriber and
		// received stays empty until DLSTAC arrives.
		VoxelPacketClient.GetInstance().Subscribe(new IVoxelMessageSubscriber()
		{
			public void ReceiveMessage(IVoxelMessagePublisher publisher, VoxelMessage message)
			{
				// Adds short code and data as a flat pair, so a two-element list means exactly one
				// message arrived.
				received.addAll(Arrays.asList(message.GetShortCode(), message.<Object>Data()));
			}

			public void ReceiveMessageClassCastFailure(IVoxelMessagePublisher publisher, VoxelMessage message, ClassCastException ex)
			{
			}
		}, "DLSTAC");
		// deleteEnabled starts false, and only the DLSTAC message turns it on. The same message
		// therefore reaches VoxelGET's own subscriber as well as the one registered here.
		assertFalse(VoxelGetModCore.deleteEnabled);
		Host.mc.server.send(new Packet130VoxelPacket("VRANK", rank("Alice", 0x123456)));
		Host.settle();
		// VRANK is handled by VoxelPlayer, which stores the colour under the payload's player
		// name.
		assertEquals(0x123456, LiteModVoxelPlayer.playerRankColourMap.get("Alice"));
		assertEquals(Arrays.asList(), received);

		Host.mc.server.send(new Packet130VoxelPacket("DLSTAC", 4));
		Host.settle();
		assertTrue(VoxelGetModCore.deleteEnabled);
		assertEquals(Arrays.asList("DLSTAC", 4), received);
	}

	@Test
	public void dataOfAnotherTypeFailsOnlyThatMessage() throws Exception
	{
		// The first VRANK carries a String instead of a payload. The second, settled together with
		// it, must still be handled, so a wrong data type affects only its own message.
		Host.mc.server.send(new Packet130VoxelPacket("VRANK", "not a payload"));
		Host.mc.server.send(new Packet130VoxelPacket("VRANK", rank("Bob", 0xABCDEF)));
		Host.settle();
		assertEquals(0xABCDEF, LiteModVoxelPlayer.playerRankColourMap.get("Bob"));
	}

	@Test
	public void sendMessageExReachesTheServer() throws Exception
	{
		// Cleared first so the loop below sees only packets sent in this test; the last
		// VoxelPacket it meets is the one checked.
		Host.mc.server.received.clear();
		VoxelPacketClient.GetInstance().SendMessageEx("DLSTAC", 12);
		Host.settle();
		Packet130VoxelPacket sent = null;

		for (Object packet : new ArrayList<Object>(Host.mc.server.received))
		{
			if (packet instanceof Packet130VoxelPacket) sent = (Packet130VoxelPacket)packet;
		}

		assertEquals("DLSTAC", sent.message.GetShortCode());
		// The data comes back as the same boxed Integer that was given to SendMessageEx.
		assertEquals(Integer.valueOf(12), sent.message.Data());
	}

	@Test
	public void chatLinesReachTheSubscribersWithTheSendersEntity() throws Exception
	{
		// Entity 7 is spawned under the name Alice before her chat line, so that line can be
		// matched to her entity by name.
		ci spawn = new ci();
		spawn.a = 7;
		spawn.b = "Alice";
		Host.mc.server.send(spawn);
		Host.mc.server.send(new cm("<Alice> hello"));
		Host.settle();
		VoxelPlayerEntityOtherPlayerMP alice = (VoxelPlayerEntityOtherPlayerMP)Host.mc.e.a(7);
		// The entity keeps only the text after the <Alice> prefix, while the chat display keeps
		// the whole line.
		assertEquals(Arrays.asList("hello"), alice.chatMessages);
		assertEquals("<Alice> hello", Host.mc.v.b().lines().get(0));

		final List<Object> seen = new ArrayList<Object>();
		VoxelPacketClient.GetInstance().GetChatManager().Subscribe(new IChatSubscriber()
		{
			// Each line reaches the subscriber as received, as text without the sender prefix, and
			// with the sender's entity and name. Returning true for "secret" must keep that line
			// out of the chat display.
			public boolean ReceiveChatMessage(String original, String message, qg player, String playerName)
			{
				seen.addAll(Arrays.asList(original, message, player, playerName));
				return message.equals("secret");
			}
		});
		Host.mc.server.send(new cm("<Alice> secret"));
		// A line with no <name> prefix reaches subscribers with the whole line as message and null
		// for both the entity and the name.
		Host.mc.server.send(new cm("Server restarting"));
		Host.settle();
		assertEquals(Arrays.asList("<Alice> secret", "secret", alice, "Alice", "Server restarting", "Server restarting", null, null), seen);
		// The newest line comes first. "<Alice> secret" is missing because the subscriber returned
		// true for it, while the unclaimed server line is shown.
		assertEquals(Arrays.asList("Server restarting", "<Alice> hello"), Host.mc.v.b().lines().subList(0, 2));
	}
}
