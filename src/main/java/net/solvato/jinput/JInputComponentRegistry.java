/*
 * Keeps static maps from path-like keys to JInput components and to their controllers, filled by
 * enumerating a controller environment. Keys are built by GetComponentKey from escaped controller
 * fields plus a numeric suffix and the component identifier. Lookups try an exact key first, then
 * segment-wise matching through Matches, where empty segments and "*" act as wildcards.
 * GetComponents and GetControllers collect successive wildcard matches.
 */
package net.solvato.jinput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.DirectAndRawInputEnvironmentPlugin;

public class JInputComponentRegistry
{
	/**
	 * Static, so every instance and the static GetComponentKey share one key space.
	 */
	private static HashMap components = new HashMap();
	
	private static HashMap controllers = new HashMap();
	
	public JInputComponentRegistry()
	{
		Enumerate();
		
		// The controller count comes from a fresh environment query, not from the maps.
		System.out.println("Macros: JInput Component Registry initialised, found " + DirectAndRawInputEnvironmentPlugin.getDefaultEnvironment().getControllers().length + " controller(s) " + components.size() + " component(s)");
	}
	
	public void Enumerate()
	{
		this.Enumerate(DirectAndRawInputEnvironmentPlugin.getDefaultEnvironment());
	}
	
	public void Enumerate(ControllerEnvironment environment)
	{
		// Clearing first means a re-enumeration drops devices that are no longer present.
		components.clear();
		controllers.clear();
		
		for (Controller controller : environment.getControllers())
		{
			for (Component component : controller.getComponents())
			{
				this.AddComponent(controller, component);
			}
		}
	}

	public String AddComponent(Controller controller, Component component)
	{
		String componentKey = GetComponentKey(controller, component);
		components.put(componentKey, component);
		controllers.put(componentKey, controller);
		return componentKey;
	}
	
	public ArrayList GetComponents(String componentKey)
	{
		ArrayList components = new ArrayList();
		
		int componentIndex = 0;
		Component component = null;
		
		// Asks for match 0, 1, 2... and stops at the first null or repeat, or at 32 results; an
		// exact-key hit returns the same component every time, so that case yields one result.
		do
		{
			component = this.GetComponent(componentKey, componentIndex++);
			if (components.contains(component)) component = null;
			if (component != null) components.add(component);
		}
		while (component != null && components.size() < 32);
		
		return components;
	}

	public Component GetComponent(String componentKey)
	{
		return this.GetComponent(componentKey, 0);
	}
	
	protected Component GetComponent(String componentKey, int componentIndex)
	{
		// An exact key wins regardless of componentIndex.
		if (components.containsKey(componentKey)) return (Component)components.get(componentKey);
		
		for (Map.Entry<String, Component> entry : (Set<Map.Entry<String, Component>>)components.entrySet())
		{
			// Returns the componentIndex-th matching entry in map iteration order, counting from
			// 0.
			if (Matches(entry.getKey(), componentKey) && --componentIndex < 0) return entry.getValue();
		}
		
		return null;
	}

	public ArrayList GetControllers(String controllerKey)
	{
		ArrayList controllers = new ArrayList();
		
		int controllerIndex = 0;
		Controller controller = null;
		
		do
		{
			controller = this.GetController(controllerKey, controllerIndex++);
			// A controller comes once for each matching component, so a repeat is skipped; an
			// exact key, which gives the same controller every time, yields one result.
			if (controllers.contains(controller)) continue;
			if (controller != null) controllers.add(controller);
		}
		while (controller != null && controllers.size() < 32 && !JInputComponentRegistry.controllers.containsKey(controllerKey));
		
		return controllers;
	}

	public Controller GetController(String controllerKey)
	{
		return this.GetController(controllerKey, 0);
	}
	
	protected Controller GetController(String controllerKey, int controllerIndex)
	{
		if (controllers.containsKey(controllerKey)) return (Controller)controllers.get(controllerKey);
		
		for (Map.Entry<String, Controller> entry : (Set<Map.Entry<String, Controller>>)controllers.entrySet())
		{
			if (Matches(entry.getKey(), controllerKey) && --controllerIndex < 0) return entry.getValue();
		}
		
		return null;
	}
	
	public static String GetComponentKey(Controller controller, Component component)
	{
		// Produces "/type/name/porttype/portnumber/" with each field escaped by Format; the type
		// is lower-cased.
		String id = String.format("/%s/%s/%s/%s/", Format(controller.getType().toString().toLowerCase()), Format(controller.getName()), Format(controller.getPortType().toString()), Format(String.valueOf(controller.getPortNumber())));
		
		String cid = Format(component.getIdentifier().getName());
		if (cid.length() == 0) System.err.println(component.getName());
		
		int index = 0;
		
		String componentKey = id + index + "/" + cid;
		
		// Distinct components with the same controller fields and identifier get suffixes 0, 1,
		// 2...; re-adding the same component object finds its existing key.
		while (components.containsKey(componentKey) && components.get(componentKey) != component)
		{
			index++;
			componentKey = id + index + "/" + cid;
		}
		
		return componentKey;
	}
	
	public static boolean Matches(String a, String b)
	{
		// Both strings are split into unescaped segments and must have the same number of them.
		String[] fa = Unformat(a.trim());
		String[] fb = Unformat(b.trim());
		
		if (fa.length != fb.length) return false;
		
		for (int i = 0; i < fa.length; i++)
		{
			if (fb[i].length() > 0 && fa[i].length() > 0 && !fb[i].equals(fa[i]) && !fb[i].equals("*"))
				return false;
		}
		
		return true;
	}
	
	public static String[] Unformat(String str)
	{
		// Splits only on slashes without a preceding backslash, keeping empty segments (the last
		// one too), then turns "\/" back into "/", undoing Format.
		String[] path = str.split("(?<!\\\\)/", -1);
		for (int i = 0; i < path.length; i++)
		{
			path[i] = path[i].replaceAll("\\\\/", "/");
		}
		
		return path;
	}
	
	public static String Format(String str)
	{
		// Null becomes "0"; slashes are escaped so field text cannot add key segments.
		return str == null ? "0" : str.replaceAll("/", "\\\\/");
	}
}
