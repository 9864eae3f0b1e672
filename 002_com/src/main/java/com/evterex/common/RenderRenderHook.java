/*
 * TODO: the renderer of EntityRenderHook.
 */
package com.evterex.common;

import unnamed.Render;

public class RenderRenderHook extends Render
{
}
