/*
 * The renderer registered for EntityRenderHook: it draws nothing, so such an entity never shows
 * as the plain renderer's box.
 */
package com.evterex.common;

import unnamed.Render;
import unnamed.lq;

public class RenderRenderHook extends Render
{
	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
