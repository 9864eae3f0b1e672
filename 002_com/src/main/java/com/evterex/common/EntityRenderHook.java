/*
 * TODO: an entity whose renderer is a hook.
 */
package com.evterex.common;

import unnamed.lq;

public class EntityRenderHook extends lq
{
}
