/*
 * The game's translation of a text key.
 */
package net.solvato.macros.compatibility;

import unnamed.bn;

public class LocalisationProvider
{
	public static String GetLocalisedString(String key)
	{
		return bn.a().b(key);
	}
}
