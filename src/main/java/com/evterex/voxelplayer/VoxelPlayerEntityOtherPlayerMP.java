/*
 * Other-player entity that holds chat bubble text: up to three shown messages with parallel tick
 * lifetimes at matching indices, plus an overflow queue. LiteModVoxelPlayer adds text and ticks
 * lifetimes down, calling removeOldestMsg when one reaches zero or less.
 */
package com.evterex.voxelplayer;

import java.util.LinkedList;

import unnamed.ayn;
import unnamed.xe;

public class VoxelPlayerEntityOtherPlayerMP extends ayn {
	public LinkedList waitingMessages = new LinkedList();
	public LinkedList chatMessages = new LinkedList();
	public LinkedList chatLife     = new LinkedList();

	private int messages=0;
	public VoxelPlayerEntityOtherPlayerMP(xe world, String username) {
		super(world, username);
	}

	public void addChat(String chat) {
		if (this.chatMessages.size()<3){
			this.chatMessages.addLast(chat);
			// Lifetime in ticks, shortened slightly for each queued message
			int delay=(int)(LiteModVoxelPlayer.bubbleLife*20*(1-0.07*waitingMessages.size()));
			this.chatLife    .addLast(delay);
		} else {
			this.waitingMessages.addLast(chat);
		}
	}

	/**
	 * Needs at least one shown message, since removeFirst on an empty list throws; the promoted
	 * message's lifetime uses the queue size after its removal.
	 */
	public void removeOldestMsg(){
		chatMessages.removeFirst();
		chatLife.removeFirst();

		if (this.waitingMessages.size()>0){
			chatMessages.addLast(waitingMessages.getFirst());
			waitingMessages.removeFirst();
			int delay=(int)(LiteModVoxelPlayer.bubbleLife*20*(1-0.07*waitingMessages.size()));
			chatLife.addLast(delay);
		}
	}
	
	public void updateChatLife(int index, int time){
		this.chatLife.set(index, time);
	}
}
