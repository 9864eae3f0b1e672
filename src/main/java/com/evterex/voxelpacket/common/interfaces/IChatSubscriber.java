/*
 * Contract for receiving incoming chat; LiteModVoxelPlayer implements it to turn other players'
 * messages into chat bubbles.
 */
package com.evterex.voxelpacket.common.interfaces;

import unnamed.qg;

public interface IChatSubscriber
{
	/**
	 * Callback for client-recieved chat messages, both whispers and general chatter
	 * @param original Original message
	 * @param message Processed chat message
	 * @return True to prevent the message from appearing in the client's chat window
	 */
	public abstract boolean ReceiveChatMessage(String original, String message, qg player, String playerName);
}
