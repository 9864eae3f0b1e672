/*
 * Checks that JInputComponentRegistry gives each component of an enumerated controller a key of
 * six slash-led segments (type, name with its slashes escaped, "USB port", the number given to the
 * Pad, index among parts with the same id, id) and finds components and controllers by that key.
 * Enumerate loads the controllers first. After that, GetComponent and GetController return one
 * match or null, while GetComponents and GetControllers return lists. A * or an empty segment
 * matches anything, wildcard results stop at 32, and a later Enumerate drops the devices of the
 * earlier one.
 */
package net.solvato.jinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.solvato.jinput.StandInEnvironment.Pad;
import net.solvato.jinput.StandInEnvironment.Part;

import org.junit.Test;

public class JInputComponentRegistryTest
{
	static
	{
		// Must precede the first use of JInput's JVM-wide default environment.
		System.setProperty("jinput.useDefaultPlugin", "false");
		// JInput then builds its default environment from the StandInEnvironment class named here
		// instead of its own plugins.
		System.setProperty("jinput.plugins", StandInEnvironment.class.getName());
	}

	/**
	 * JUnit makes a new test instance for each method, so every test starts with an empty
	 * registry.
	 */
	private final JInputComponentRegistry registry = new JInputComponentRegistry();

	private static Part part(String id) { return new Part(id, false); }

	/**
	 * GAMEPAD and 2 supply the gamepad and 2 segments of each key.
	 */
	private static Pad pad(String name, Component... parts) { return new Pad(name, Controller.Type.GAMEPAD, 2, parts); }

	private void enumerate(Controller... controllers) { registry.Enumerate(new StandInEnvironment(controllers)); }

	private static Set<Object> set(Object... items) { return new HashSet<Object>(Arrays.asList(items)); }

	private static Set<Object> set(Collection<?> items) { return new HashSet<Object>(items); }

	@Test
	public void keysEscapeSlashesNumberSameIdsAndKeepTheirIndexWhenReadded()
	{
		Part a = part("a"), twin = part("a");
		Pad pad = pad("L/R", a, twin);
		enumerate(pad);
		// Both parts share id a, so the second gets index 1; the name's slash is written as \/ in
		// the key.
		assertEquals("/gamepad/L\\/R/USB port/2/0/a", registry.AddComponent(pad, a));
		assertEquals("/gamepad/L\\/R/USB port/2/1/a", registry.AddComponent(pad, twin));
		// The escaped slash stays inside the name segment.
		assertSame(twin, registry.GetComponent("/gamepad/*/USB port/2/1/a"));
	}

	@Test
	public void exactKeyFindsItsComponentAndController()
	{
		Part a = part("a");
		Pad pad = pad("Pad", a, part("b"));
		enumerate(pad);
		String key = "/gamepad/Pad/USB port/2/0/a";
		assertSame(a, registry.GetComponent(key));
		assertSame(pad, registry.GetController(key));
		assertEquals(Arrays.asList(a), registry.GetComponents(key));
		assertEquals(Arrays.asList(pad), registry.GetControllers(key));
	}

	@Test
	public void wildcardKeysFindEveryMatch()
	{
		Part a = part("a"), b = part("b"), c = part("a");
		enumerate(pad("Pad", a, b), new Pad("Other", Controller.Type.STICK, 3, c));
		assertEquals(set(a, b), set(registry.GetComponents("/gamepad/*/*/*/*/*")));
		// Empty type, name and number segments act as wildcards, matching id a at index 0 on both
		// controllers but not b, whose id differs.
		assertEquals(set(a, c), set(registry.GetComponents("///*//0/a")));
		// An empty last segment is a wildcard too.
		assertEquals(set(a, b), set(registry.GetComponents("/gamepad/Pad/USB port/2/0/")));
	}

	@Test
	public void getControllersFindsEachMatchingController()
	{
		// One matches twice (ids a at indexes 0 and 1); Two must still be found.
		Pad one = pad("One", part("a"), part("a")), two = pad("Two", part("a"));
		enumerate(one, two, new Pad("Stick", Controller.Type.STICK, 2, part("a")));
		assertEquals(set(one, two), set(registry.GetControllers("/gamepad/*/*/*/*/a")));
	}

	@Test
	public void wildcardResultsStopAt32()
	{
		Pad[] pads = new Pad[40];
		for (int i = 0; i < pads.length; i++) pads[i] = pad("P" + i, part("a"));
		enumerate(pads);
		// All 40 pads match, yet both lookups return 32 distinct results.
		assertEquals(32, set(registry.GetComponents("/*/*/*/*/*/*")).size());
		assertEquals(32, set(registry.GetControllers("/*/*/*/*/*/*")).size());
	}

	@Test
	public void missingDroppedOrMismatchedKeysFindNothing()
	{
		enumerate(pad("Old", part("a")));
		// The second Enumerate replaces the first, so Old's key no longer resolves.
		enumerate(pad("Pad", part("a")));
		// A dropped device, too few or too many segments, a literal segment that differs.
		for (String key : new String[] { "/gamepad/Old/USB port/2/0/a", "/gamepad/Pad/USB port/2/0",
				"/gamepad/Pad/USB port/2/0/a/a", "/stick/*/*/*/*/*" })
		{
			assertNull(key, registry.GetComponent(key));
			assertNull(key, registry.GetController(key));
			// No match gives null from the single lookups and an empty list, not null, from the
			// list lookups.
			assertTrue(key, registry.GetComponents(key).isEmpty());
			assertTrue(key, registry.GetControllers(key).isEmpty());
		}
	}
}
