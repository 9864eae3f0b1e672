/*
 * Sees each chat line the client receives before it is shown and hands it to every subscriber:
 * the original line, the message part, the sending player's entity (found by name among the
 * world's players) and that name. A line such as "<Alice> hello" has sender Alice and message
 * "hello"; a line with no sender passes the whole line and no player or name. A subscriber that
 * returns true keeps the line out of the chat window.
 */
package com.evterex.voxelpacket.client;

import com.evterex.voxelpacket.common.interfaces.IChatHandler;
import com.evterex.voxelpacket.common.interfaces.IChatSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

import unnamed.cm;
import unnamed.dy;
import unnamed.lb;
import unnamed.qg;

public class VoxelChatManager implements IChatHandler
{
	private static final Pattern CHAT = Pattern.compile("^<([^>]+)> (.*)$");
	private final List<IChatSubscriber> subscribers = new ArrayList<IChatSubscriber>();

	public void Subscribe(IChatSubscriber subscriber)
	{
		if (!this.subscribers.contains(subscriber)) this.subscribers.add(subscriber);
	}

	public boolean HandleChatPacket(cm chat)
	{
		Matcher matcher = CHAT.matcher(chat.a);
		String name = matcher.matches() ? matcher.group(1) : null;
		String message = name == null ? chat.a : matcher.group(2);
		qg player = null;
		Minecraft minecraft = Minecraft.x();

		for (int i = 0; name != null && minecraft.e != null && i < minecraft.e.z().size(); i++)
		{
			lb entity = minecraft.e.z().get(i);
			if (entity instanceof qg && name.equals(((qg)entity).bT)) player = (qg)entity;
		}

		boolean cancel = false;

		for (IChatSubscriber subscriber : this.subscribers)
		{
			cancel |= subscriber.ReceiveChatMessage(chat.a, message, player, name);
		}

		return cancel;
	}

	/** The chat packet in the game's packet table: shown only when no subscriber keeps it back. */
	public static class ChatPacket extends cm
	{
		public void a(dy handler)
		{
			if (!VoxelPacketClient.GetInstance().GetChatManager().HandleChatPacket(this)) super.a(handler);
		}
	}
}
