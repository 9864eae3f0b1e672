/*
 * Host stand-in: GuiButton. a(int,int) (also reachable as mouseReleased) is told when the mouse is
 * let go after a press.
 */
package unnamed;

public class atb extends arl
{
	public atb(int id, int x, int y, String text)
	{
		super(id, x, y, text);
	}

	public atb(int id, int x, int y, int width, int height, String text)
	{
		super(id, x, y, width, height, text);
	}

	public void a(int mouseX, int mouseY)
	{
	}

	public void mouseReleased(int mouseX, int mouseY)
	{
		this.a(mouseX, mouseY);
	}
}
