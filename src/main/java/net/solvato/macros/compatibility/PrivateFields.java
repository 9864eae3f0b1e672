/*
 * The game's private fields the Macros mod swaps, each found by its readable or obfuscated name,
 * whichever the running game has.
 */
package net.solvato.macros.compatibility;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

public class PrivateFields
{
	/**
	 * Minecraft's timer, looked up first as "timer" and then as "S".
	 */
	public static final PrivateFields minecraftTimer = new PrivateFields(Minecraft.class, "timer", "S");

	private final Class owner;
	private final String fieldName;
	private final String obfuscatedFieldName;

	private PrivateFields(Class owner, String fieldName, String obfuscatedFieldName)
	{
		this.owner = owner;
		this.fieldName = fieldName;
		this.obfuscatedFieldName = obfuscatedFieldName;
	}

	/**
	 * Searches on every call, trying the readable name first and the other only if that is absent;
	 * it throws NoSuchFieldException when neither exists. setAccessible lets get and set reach a
	 * private field.
	 */
	private Field GetField() throws NoSuchFieldException
	{
		Field field;

		try
		{
			field = this.owner.getDeclaredField(this.fieldName);
		}
		catch (NoSuchFieldException ex)
		{
			field = this.owner.getDeclaredField(this.obfuscatedFieldName);
		}

		field.setAccessible(true);
		return field;
	}

	public Object Get(Object instance) throws NoSuchFieldException
	{
		try
		{
			return this.GetField().get(instance);
		}
		catch (IllegalAccessException ex)
		{
			// Null here may mean access failed as well as a field that holds null.
			return null;
		}
	}

	public void Set(Object instance, Object value) throws NoSuchFieldException
	{
		try
		{
			// An IllegalAccessException is ignored, and the field keeps its old value.
			this.GetField().set(instance, value);
		}
		catch (IllegalAccessException ex)
		{
		}
	}
}
