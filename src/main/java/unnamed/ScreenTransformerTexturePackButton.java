/*
 * Puts a Texture Packs button on the options screen, below its Controls button; pressing it opens
 * the texture packs screen, which goes back to the options screen when done.
 */
package unnamed;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.util.ArrayList;

public class ScreenTransformerTexturePackButton extends ScreenTransformer
{
	public void Transform(GuiScreenTransformer parentScreen, aul guiScreen)
	{
		this.parentScreen = parentScreen;
		this.controlList = new ArrayList();
	}

	public void PostInitGui(aul guiScreen)
	{
		// Placed again on each layout, so a resized screen keeps one button in its place.
		this.controlList.clear();
		this.controlList.add(new GuiButton(101, guiScreen.g / 2 - 100, guiScreen.h / 6 + 120, be.a().b("options.texture.pack")));
	}

	public void ActionPerformed(aul guiScreen, atb guiButton)
	{
		guiScreen.f.a(new bep(guiScreen));
	}
}
