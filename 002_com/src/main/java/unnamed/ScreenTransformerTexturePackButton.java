/*
 * TODO: the texture pack button on the options screen.
 */
package unnamed;

import com.evterex.texturepackutils.gui.ScreenTransformer;

public class ScreenTransformerTexturePackButton extends ScreenTransformer
{
	public void Transform(GuiScreenTransformer parentScreen, aul guiScreen)
	{
	}
}
