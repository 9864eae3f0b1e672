/*
 * Host stand-in: LiteLoader's mod contract. The loader creates each LiteMod class it finds, then
 * calls init.
 */
package com.mumfrey.liteloader;

public interface LiteMod
{
	public abstract String getName();

	public abstract String getVersion();

	public abstract void init();
}
