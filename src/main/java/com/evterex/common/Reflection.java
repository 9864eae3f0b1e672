/*
 * Reflective access to the game's fields and methods, by the name the running game uses: the
 * obfuscated one when the game's classes carry obfuscated names (as the tessellator's class name
 * tells), the readable one otherwise.
 */
package com.evterex.common;

import java.lang.reflect.Field;

import unnamed.baz;

public class Reflection
{
	private static final boolean obfuscated = !baz.class.getSimpleName().equals("Tessellator");

	public static String GetObfuscatedFieldName(String fieldName, String obfuscatedFieldName)
	{
		return obfuscated ? obfuscatedFieldName : fieldName;
	}

	public static Object GetPrivateValue(Class owner, Object instance, String fieldName) throws NoSuchFieldException, IllegalAccessException
	{
		Field field = owner.getDeclaredField(fieldName);
		field.setAccessible(true);
		return field.get(instance);
	}

	public static void SetPrivateValue(Class owner, Object instance, String fieldName, Object value) throws NoSuchFieldException, IllegalAccessException
	{
		Field field = owner.getDeclaredField(fieldName);
		field.setAccessible(true);
		field.set(instance, value);
	}
}
