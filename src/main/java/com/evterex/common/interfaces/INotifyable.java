/*
 * Something told of an event by name, with its details.
 */
package com.evterex.common.interfaces;

public interface INotifyable
{
	public abstract void Notify(String message, Object... params);
}
