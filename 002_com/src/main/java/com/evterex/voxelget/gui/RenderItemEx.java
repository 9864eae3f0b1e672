/*
 * TODO: the item renderer of delete mode.
 */
package com.evterex.voxelget.gui;

import unnamed.ItemRenderer;

public class RenderItemEx extends ItemRenderer
{
}
