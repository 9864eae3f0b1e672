/*
 * TODO: the renderer registered for players.
 */
package com.evterex.voxelplayer;

import unnamed.Render;

public class VoxelPlayerRenderPlayer extends Render
{
}
