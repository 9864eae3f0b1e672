/*
 * Host stand-in: ScaledResolution, the size of the GUI for the window's size (two window pixels
 * to a GUI pixel once the window allows it).
 */
package unnamed;

public class aum
{
	public final int scale;
	public final int width;
	public final int height;

	public aum(ast settings, int displayWidth, int displayHeight)
	{
		this.scale = displayWidth >= 640 && displayHeight >= 480 ? 2 : 1;
		this.width = displayWidth / this.scale;
		this.height = displayHeight / this.scale;
	}
}
