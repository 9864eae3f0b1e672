/*
 * The game's private fields that the mods read and write, each named by its owner class and its
 * readable and obfuscated names. Get gives null and Set does nothing when the field cannot be
 * reached.
 */
package com.evterex.common;

import unnamed.TexturePackBase;
import unnamed.TexturePackZip;
import unnamed.amm;
import unnamed.aul;
import unnamed.be;
import unnamed.bep;

public class PrivateFields
{
	public static final PrivateFields guiScreenSelectedButton = new PrivateFields(aul.class, "selectedButton", "a");
	public static final PrivateFields translateTable = new PrivateFields(be.class, "translateTable", "b");
	public static final PrivateFields guiTexturePackSlot = new PrivateFields(bep.class, "guiTexturePackSlot", "a");
	public static final PrivateFields texturePackZipFile = new PrivateFields(TexturePackZip.class, "zipFile", "a");
	public static final PrivateFields texturePackFile = new PrivateFields(TexturePackBase.class, "texturePackFile", "a");

	public final Class owner;
	public final String fieldName;

	protected PrivateFields(Class owner, String fieldName, String obfuscatedFieldName)
	{
		this.owner = owner;
		this.fieldName = Reflection.GetObfuscatedFieldName(fieldName, obfuscatedFieldName);
	}

	public Object Get(Object instance)
	{
		try
		{
			return Reflection.GetPrivateValue(this.owner, instance, this.fieldName);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	public void Set(Object instance, Object value)
	{
		try
		{
			Reflection.SetPrivateValue(this.owner, instance, this.fieldName, value);
		}
		catch (Exception ex)
		{
		}
	}

	/** Static fields, which belong to no instance. */
	public static class StaticFields extends PrivateFields
	{
		public static final StaticFields tileEntityNameToClassMap = new StaticFields(amm.class, "nameToClassMap", "a");

		protected StaticFields(Class owner, String fieldName, String obfuscatedFieldName)
		{
			super(owner, fieldName, obfuscatedFieldName);
		}

		public Object Get()
		{
			return this.Get(null);
		}

		public void Set(Object value)
		{
			this.Set(null, value);
		}
	}
}
