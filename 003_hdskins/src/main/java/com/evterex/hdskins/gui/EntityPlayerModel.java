/*
 * TODO: a player-model entity.
 */
package com.evterex.hdskins.gui;

import unnamed.lq;

public class EntityPlayerModel extends lq
{
}
