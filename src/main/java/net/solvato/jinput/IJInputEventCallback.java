/*
 * Callback contract for code that receives single JInput input events.
 */
package net.solvato.jinput;

import net.java.games.input.Event;

public interface IJInputEventCallback
{
	public void HandleEvent(Event event);
}
