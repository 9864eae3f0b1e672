/*
 * One message between the server and the mods: a short code naming what it is, and its data.
 */
package com.evterex.voxelpacket.common;

public class VoxelMessage
{
	private final String shortCode;
	private final Object data;

	public VoxelMessage(String shortCode, Object data)
	{
		this.shortCode = shortCode;
		this.data = data;
	}

	public String GetShortCode()
	{
		return this.shortCode;
	}

	public boolean HasShortCode(String shortCode)
	{
		return this.shortCode.equals(shortCode);
	}

	/** The data, as whatever type the caller assigns it to; a wrong type fails at that cast. */
	@SuppressWarnings("unchecked")
	public <T> T Data()
	{
		return (T)this.data;
	}
}
