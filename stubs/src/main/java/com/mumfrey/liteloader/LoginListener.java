/*
 * Host stand-in: LiteLoader's listener called when the client logs in to a server.
 */
package com.mumfrey.liteloader;

import unnamed.do_;
import unnamed.dy;

public interface LoginListener extends LiteMod
{
	public abstract void onLogin(dy netHandler, do_ loginPacket);
}
