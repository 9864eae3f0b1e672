/*
 * TODO: the renderer of EntityPlayerModel.
 */
package com.evterex.hdskins.gui;

import unnamed.Render;

public class RenderPlayerModel extends Render
{
}
