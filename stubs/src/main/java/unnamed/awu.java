/*
 * Host stand-in: GuiConnecting: connects to a server in the background and logs in; the login
 * answer opens the world. A failure is shown with a button back to the menu.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class awu extends GuiScreen
{
	private volatile ayh connection;
	private volatile String error;

	public awu(final Minecraft minecraft, final String host, final int port)
	{
		System.out.println("Connecting to " + host + ", " + port);

		new Thread("Server connector")
		{
			public void run()
			{
				try
				{
					ayh handler = new ayh(minecraft, host, port);
					handler.c(new do_(0, minecraft.session.username));
					awu.this.connection = handler;
				}
				catch (Exception ex)
				{
					awu.this.error = String.valueOf(ex.getMessage());
				}
			}
		}.start();
	}

	public void initGui()
	{
		this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 120, be.a().b("gui.cancel")));
	}

	public void updateScreen()
	{
		if (this.connection != null) this.connection.b();
	}

	protected void a(atb button)
	{
		if (this.connection != null) this.connection.close();
		this.mc.a(new GuiMainMenu());
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, this.error == null ? be.a().b("connect.connecting") : "Failed to connect: " + this.error, this.width / 2, this.height / 2 - 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
