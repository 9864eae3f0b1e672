/*
 * An entity that stands in the world only to be drawn by its own renderer, RenderRenderHook, which
 * LiteModVoxelTexturePackUtils registers for this class. Nothing in the mods makes one yet, so it
 * adds nothing to a plain entity.
 */
package com.evterex.common;

import unnamed.lq;

public class EntityRenderHook extends lq
{
}
