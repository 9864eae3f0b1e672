/*
 * Wraps another GuiScreen and forwards its lifecycle, drawing and mouse calls to it, surrounding
 * each with hooks on a list of ScreenTransformer objects in the order they were added.
 * Transformers may also own buttons in controlList, which this wrapper draws after the wrapped
 * screen and presses on left clicks, keeping the pressed one in the transformer's selectedButton
 * until release.
 */
package unnamed;

import com.evterex.texturepackutils.gui.ScreenTransformer;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;

public class GuiScreenTransformer extends GuiScreen {
	protected GuiScreen			screen;
	protected ArrayList	transformers	= new ArrayList();
	
	public GuiScreenTransformer(GuiScreen screen)
	{
		this.screen = screen;
	}
	
	/**
	 * Transform runs at once against the wrapped screen; returning this lets calls be chained.
	 */
	public GuiScreenTransformer AddTransformer(ScreenTransformer transformer)
	{
		this.transformers.add(transformer);
		transformer.Transform(this, this.screen);
		return this;
	}
	
	@Override
	public void setWorldAndResolution(Minecraft minecraft, int width, int height)
	{
		super.setWorldAndResolution(minecraft, width, height);
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			// The first transformer returning true ends the call: the wrapped screen is not
			// resized and no PostInitGui hook runs.
			if(item.SetWorldAndResolution(screen, minecraft, width, height))
			{
				return;
			}
		}
		
		this.screen.setWorldAndResolution(minecraft, width, height);
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			// PostInitGui runs here as well as in initGui, after the wrapped screen has its new
			// size.
			item.PostInitGui(screen);
		}
	}
	
	@Override
	public void initGui()
	{
		super.initGui();
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			item.PreInitGui(screen);
		}
		
		this.screen.initGui();
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			item.PostInitGui(screen);
		}
	}
	
	@Override
	public void onGuiClosed()
	{
		super.onGuiClosed();
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			item.OnGuiClosed(screen);
		}
		
		// Transformers see the close before the wrapped screen does.
		this.screen.onGuiClosed();
	}
	
	@Override
	public void updateScreen()
	{
		super.updateScreen();
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			item.UpdateScreen(screen);
		}
		
		this.screen.updateScreen();
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick)
	{
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			item.PreDrawScreen(screen, mouseX, mouseY, partialTick);
		}
		
		this.screen.drawScreen(mouseX, mouseY, partialTick);
		
		// Each transformer's buttons are drawn and its PostDrawScreen called in turn, so later
		// transformers draw over earlier ones.
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			if(item.controlList != null)
			{
				for (Iterator iterator2 = item.controlList.iterator(); iterator2.hasNext();)
				{
					GuiButton guibutton = (GuiButton) iterator2.next();
					guibutton.drawButton(this.mc, mouseX, mouseY);
				}
			}
			item.PostDrawScreen(screen, mouseX, mouseY, partialTick);
		}
	}
	
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);

		// Only button 0 reaches transformer buttons; every button hit fires, so overlapping
		// buttons each run ActionPerformed, and the click is then passed to the wrapped screen
		// even if a button took it.
		if(button == 0)
		{
			for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
			{
				ScreenTransformer item = (ScreenTransformer) iterator.next();
				if(item.controlList != null)
				{
					for (Iterator iterator2 = item.controlList.iterator(); iterator2.hasNext();)
					{
						GuiButton guibutton = (GuiButton) iterator2.next();
						
						if(guibutton.mousePressed(this.mc, mouseX, mouseY))
						{
							item.selectedButton = guibutton;
							this.mc.sndManager.playSoundFX("random.click", 1.0F, 1.0F);
							item.ActionPerformed(screen, guibutton);
						}
					}
				}
			}
		}
		this.screen.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	protected void mouseMovedOrUp(int mouseX, int mouseY, int button)
	{
		super.mouseMovedOrUp(mouseX, mouseY, button);
		
		for (Iterator iterator = transformers.iterator(); iterator.hasNext();)
		{
			ScreenTransformer item = (ScreenTransformer) iterator.next();
			// A button-0 event calls mouseReleased on every transformer's held button and clears
			// it; other events only pass through.
			if(item.selectedButton != null && button == 0)
			{
				item.selectedButton.mouseReleased(mouseX, mouseY);
				item.selectedButton = null;
			}
		}
		this.screen.mouseMovedOrUp(mouseX, mouseY, button);
	}
}
