/*
 * Host stand-in: LiteLoader's listener called on every rendered frame.
 */
package com.mumfrey.liteloader;

import unnamed.GuiScreen;

public interface RenderListener extends LiteMod
{
	public abstract void onRender();

	public abstract void onRenderWorld();

	public abstract void onRenderGui(GuiScreen currentScreen);

	public abstract void onSetupCameraTransform();
}
