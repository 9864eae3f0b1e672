/*
 * TODO: the render engine proxy.
 */
package com.evterex.hdskins.renderer;

import unnamed.TextureManager;
import unnamed.TexturePackList;
import unnamed.ast;
import unnamed.bap;

public class RenderEngineProxy extends TextureManager
{
	private final bap engine;

	public RenderEngineProxy(TexturePackList packs, ast settings, bap engine)
	{
		super(packs, settings);
		this.engine = engine;
	}
}
