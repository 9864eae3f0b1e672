/*
 * Registers every component of every controller in the default JInput environment with a registry,
 * and polls all controllers, printing each queued event with its component key. Analog events
 * print the raw value; digital events print true only for a value of exactly 1.0.
 */
package net.solvato.jinput;

import javax.swing.tree.DefaultMutableTreeNode;

import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.DirectAndRawInputEnvironmentPlugin;
import net.java.games.input.Event;
import net.java.games.input.EventQueue;

public class JInputManager
{
	/**
	 * Building the registry already enumerates all controllers once.
	 */
	private JInputComponentRegistry registry = new JInputComponentRegistry();
	
	public void Enumerate(DefaultMutableTreeNode root)
	{
		for (Controller controller : DirectAndRawInputEnvironmentPlugin.getDefaultEnvironment().getControllers())
		{
			for (Component component : controller.getComponents())
			{
				registry.AddComponent(controller, component);
			}
		}
	}
	
	public void Poll()
	{
		for (Controller controller : DirectAndRawInputEnvironmentPlugin.getDefaultEnvironment().getControllers())
		{
			controller.poll();
			
			EventQueue controllerQueue = controller.getEventQueue();
			
			Event event = new Event();
			// One Event object is refilled for each queued event until the queue is drained.
			while(controllerQueue.getNextEvent(event))
			{
				Component cmp = event.getComponent();
				if(cmp.isAnalog())
				{
					System.out.println(registry.GetComponentKey(controller, cmp) + " " + event.getValue());
				}
				else
				{
					System.out.println(registry.GetComponentKey(controller, cmp) + " "+((event.getValue()==1.0f)?"true":"false") + " (" + event.getValue() + ")");
				}
			}
		}
	}
}
