/*
 * Told on each tick of the hookable timer, before the timer's own work.
 */
package net.solvato.macros.compatibility.hooks;

public interface ITimerTickListener
{
	public abstract void TimerTick();
}
