/*
 * The game's private fields HD Skins reads: the render engine's map of texture names to ids.
 */
package com.evterex.hdskins.util;

import java.lang.reflect.Field;

import unnamed.bap;

public class PrivateFields
{
    public static final PrivateFields renderEngineTextureMap = new PrivateFields(bap.class, "textureMap", "b");

    private final Class owner;
    private final String fieldName;
    private final String obfuscatedFieldName;

    private PrivateFields(Class owner, String fieldName, String obfuscatedFieldName)
    {
        this.owner = owner;
        this.fieldName = fieldName;
        this.obfuscatedFieldName = obfuscatedFieldName;
    }

    /** The field's value, or null when neither name can be read. */
    public Object Get(Object instance)
    {
        for (String name : new String[] { this.fieldName, this.obfuscatedFieldName })
        {
            try
            {
                Field field = this.owner.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(instance);
            }
            catch (Exception ex)
            {
            }
        }

        return null;
    }
}
