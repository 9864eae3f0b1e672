/*
 * Texture pack list slot that puts a red "x" delete marker beside each zip pack and deletes the
 * pack's file after two clicks on it. drawSlot records each marker's rectangle, elementClicked
 * hit-tests the mouse against it, and the shared countdown confirmDeleteTimer bounds how long a
 * first click stays armed; once it reaches zero, drawing clears the armed slot. Slot 0 never gets
 * a marker.
 */
package unnamed;

import com.evterex.common.PrivateFields;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class CustomGuiTexturePackSlot extends GuiTexturePackSlot {
	/**
	 * Shared by all instances; set to 120 when a delete is armed and lowered by one per
	 * UpdateCounter call, never below zero.
	 */
	private static int	confirmDeleteTimer = 0;
	public static void UpdateCounter()
	{
		if(confirmDeleteTimer > 0)
			confirmDeleteTimer--;
	}
	
	private int					confirmDelete	= -1;

	/**
	 * Maps slot index to the last drawn marker rectangle; entries persist until that slot is drawn
	 * again.
	 */
	private HashMap deleteRects = new HashMap();
	/** the GuiTexturePacks instance this texturePacksList is associated with */
	final GuiTexturePacks	parentTexturePackGui;

	public CustomGuiTexturePackSlot(GuiTexturePacks guiTexturePacks)
	{
		super(guiTexturePacks);
		this.parentTexturePackGui = guiTexturePacks;
		setDimensions(parentTexturePackGui.slotWidth, 7, 8);
	}

	@Override
	protected void elementClicked(int slotIndex, boolean doubleClick)
	{
		if(slotIndex > 0)
		{
			List texturePacks = GuiTexturePacks.getMinecraft(parentTexturePackGui).texturePackRepository.getTexturePacks();
			TexturePack currentTexturePack = (TexturePack) texturePacks.get(slotIndex);
			
			if(currentTexturePack instanceof TexturePackZip)
			{
				if(deleteRects.get(slotIndex) != null)
				{
					
					if(((Rectangle) deleteRects.get(slotIndex)).contains(mouseX, mouseY))
					{
						// the first click on the delete marker asks for confirmation, the second one deletes
						if(confirmDelete != slotIndex)
						{
							confirmDelete = slotIndex;
							confirmDeleteTimer = 120;
						}else
						{
							confirmDelete = -1;
							confirmDeleteTimer = 0;
							
							TexturePackZip texturePackZip = (TexturePackZip) currentTexturePack;
							// The zip handle is read from a private field through PrivateFields
							// and closed before the file is deleted.
							ZipFile zipFile = (ZipFile) PrivateFields.texturePackZipFile.Get(texturePackZip);
							try
							{
								zipFile.close();
							}catch (IOException ex)
							{
								ex.printStackTrace();
							}
							
							File texturePackFile = (File) PrivateFields.texturePackFile.Get((TexturePackBase) currentTexturePack);
							System.err.println("Deleting " + texturePackFile);
							texturePackFile.delete();
							// Selecting slot 0 moves the selection off the deleted pack.
							super.elementClicked(0, doubleClick);
						}
						
						// Marker clicks stop here, so they neither select the pack nor refresh
						// textures.
						return;
					}
				}
			}
		}
		
		super.elementClicked(slotIndex, doubleClick);
		Minecraft.getMinecraft().renderEngine.refreshTextures();
	}

	/**
	 * Draws the slot and a delete marker for zip texture packs.
	 */
	@Override
	protected void drawSlot(int slotIndex, int x, int y, int slotHeight, Tessellator tessellator)
	{
		super.drawSlot(slotIndex, x, y, slotHeight, tessellator);
		if(slotIndex > 0)
		{
			// An 8 by 8 box 209 pixels right of x and one pixel above y.
			deleteRects.put(slotIndex, new Rectangle(x + 209, y - 1, 8, 8));
			
			if (this.isSelected(slotIndex))
			{
				// Selecting the armed pack cancels the delete: the zeroed countdown makes the
				// check below reset confirmDelete in the same draw.
				if(confirmDelete == slotIndex)
					confirmDeleteTimer = 0;
			}else
			{
				List texturePacks = GuiTexturePacks.getMinecraft(parentTexturePackGui).texturePackRepository.getTexturePacks();
				TexturePack currentTexturePack = (TexturePack) texturePacks.get(slotIndex);
				if(currentTexturePack instanceof TexturePackZip)
				{
					parentTexturePackGui.drawString(GuiTexturePacks.getFontRenderer(parentTexturePackGui), "x", x + 209, y - 1, 0xffff0000);
				}
			}
			
			
			if(confirmDeleteTimer > 0)
			{
				if(confirmDelete == slotIndex)
				{
					drawToolTip(Minecraft.getMinecraft().fontRenderer, x + 213, y + 10, -50, -7, "Click again to delete");
				}
			}else
			{
				confirmDelete = -1;
			}
		}
	}
	
	public void drawToolTip(FontRenderer fontRenderer, int x1, int y1, int distance, int yOffset, String text)
	{
		Tessellator tessellator = Tessellator.instance;
		
		// From drawSlot (distance -50) the translucent box spans x1-50 to x1-46 plus the text
		// width, and y1 to y1+16.
		Gui.drawRect(x1 + distance, y1, x1 + distance + fontRenderer.getStringWidth(text) + 4, y1 + 16, 0x30ffffdd);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		
		// For distance -50 this is 0, giving triangle corners (x1-50, y1), (x1-50, y1+16) and tip
		// (x1, y1-7) with yOffset -7.
		int selectedSide = distance > 0 ? 16:0;
		
		tessellator.startDrawing(GL11.GL_TRIANGLES);
		tessellator.addVertex(x1 + distance, y1 + selectedSide, 0);
		tessellator.addVertex(x1 + distance, y1 + (16 - selectedSide), 0);
		tessellator.addVertex(x1, y1 + yOffset, 0);
		tessellator.draw();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		
		fontRenderer.drawString(text, x1 + distance + 2, y1 + 4, 0x00ff0000);
	}
}
