package net.solvato.jinput;

import java.util.ArrayDeque;
import java.util.Queue;

import net.java.games.input.AbstractComponent;
import net.java.games.input.AbstractController;
import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Event;
import net.java.games.input.Rumbler;

/** Stand-in devices; also the jinput.plugins plugin behind the default environment. */
public class StandInEnvironment extends ControllerEnvironment
{
	/**
	 * Both parts get a Button identifier, even the analog axis; the analog flag only decides what
	 * isAnalog answers.
	 */
	static final Part AXIS = new Part("x", true), BUTTON = new Part("b", false);
	static final Pad JOY = new Pad("Joy", Controller.Type.STICK, 1, AXIS, BUTTON);

	private final Controller[] controllers;

	public StandInEnvironment() { this(JOY); }

	/**
	 * The array is stored as given, so getControllers hands back the caller's own array.
	 */
	StandInEnvironment(Controller... controllers) { this.controllers = controllers; }

	public Controller[] getControllers() { return controllers; }

	public boolean isSupported() { return true; }

	static class Pad extends AbstractController
	{
		final Queue<Event> pending = new ArrayDeque<Event>();
		private final Type type;
		private final int port;

		Pad(String name, Type type, int port, Component... parts)
		{
			// The Pad has no child controllers and no rumblers.
			super(name, parts, new Controller[0], new Rumbler[0]);
			this.type = type;
			this.port = port;
		}

		public Type getType() { return type; }
		public PortType getPortType() { return PortType.USB; }
		public int getPortNumber() { return port; }

		void queue(Component part, float value)
		{
			Event event = new Event();
			// Every queued event carries timestamp 0.
			event.set(part, value, 0);
			pending.add(event);
		}

		protected boolean getNextDeviceEvent(Event event)
		{
			// Returning false tells the poll that the queue is drained for this round.
			if (pending.isEmpty()) return false;
			event.set(pending.remove());
			return true;
		}
	}

	static class Part extends AbstractComponent
	{
		private final boolean analog;

		Part(String id, boolean analog)
		{
			super(id, new Component.Identifier.Button(id));
			this.analog = analog;
		}

		public boolean isAnalog() { return analog; }
		public boolean isRelative() { return false; }
		/**
		 * A direct poll always reads 0, so a part's value changes only through queued events.
		 */
		protected float poll() { return 0; }
	}
}
