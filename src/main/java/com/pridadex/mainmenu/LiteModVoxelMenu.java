/*
 * Replaces the stock main menu with GuiMainMenuPridaDex by checking the current screen on every
 * render callback; the other render hooks do nothing.
 */
package com.pridadex.mainmenu;

import com.mumfrey.liteloader.RenderListener;

import net.minecraft.client.Minecraft;

import unnamed.GuiMainMenu;
import unnamed.GuiScreen;

public class LiteModVoxelMenu implements RenderListener {

	
	private Minecraft minecraft;
	
	public String getVersion() {
		return "1.4.6";
	}

	public String getName() {
		return "VoxelMenu";
	}

	public void init() {
		// init must run before onRender, because onRender dereferences this field.
		this.minecraft = Minecraft.getMinecraft();
	}
	
	@Override
	public void onRender() {
		// The second test excludes the replacement menu, so it is not rebuilt on every frame.
		if(minecraft.currentScreen instanceof GuiMainMenu
		&& !(minecraft.currentScreen instanceof GuiMainMenuPridaDex)) {
			minecraft.displayGuiScreen(new GuiMainMenuPridaDex());
		}
	}

	@Override
	public void onRenderWorld() {
		
	}

	@Override
	public void onRenderGui(GuiScreen currentScreen) {
	
	}

	@Override
	public void onSetupCameraTransform() {
	}

}
