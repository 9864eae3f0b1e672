/*
 * A player model standing on its own: an entity that RenderPlayerModel draws as a player wearing
 * the skin at its address (cu).
 */
package com.evterex.hdskins.gui;

import unnamed.lq;

public class EntityPlayerModel extends lq
{
}
