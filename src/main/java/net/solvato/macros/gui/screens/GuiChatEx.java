/*
 * Chat screen that starts with the given text and drops typed keys until its first c() update has
 * run, after which keys go to the base handler.
 */
package net.solvato.macros.gui.screens;

import unnamed.ate;

public class GuiChatEx extends ate
{
	protected boolean enableKeys = false;
	protected String bufferedText;

	public GuiChatEx(String buffer)
	{
		super();

		bufferedText = buffer;
	}

	@Override
	public void A_()
	{
		super.A_();

		// Pre-fill the chat input field with the buffered text
		if (bufferedText != null)
		{
			this.a.a(bufferedText);
			// Cleared so the buffered text is applied only once, even if A_ runs again.
			bufferedText = null;
		}
	}

	@Override
	protected void a(char keyChar, int keyCode)
	{
		if (!this.enableKeys) return;
		super.a(keyChar, keyCode);
	}

	@Override
	public void c()
	{
		super.c();
		this.enableKeys = true;
	}
}
