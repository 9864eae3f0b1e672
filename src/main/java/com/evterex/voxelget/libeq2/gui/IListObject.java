/*
 * An entry of a list control: its text, icon, data and the hooks for drawing it its own way,
 * dragging it and editing it in place.
 */
package com.evterex.voxelget.libeq2.gui;

import java.awt.Point;

import net.minecraft.client.Minecraft;

/**
 * Defines each entry's side of a list control as getters and setters for its label, display name,
 * numeric id, attached data object and icon, plus hooks the list calls for custom drawing, mouse
 * press and release, dragging, and in-place editing with its own begin, end, key, draw and press
 * calls. The interface holds no state of its own, and Serialise turns an entry into a string.
 */
public interface IListObject
{
	/** How an entry is drawn: by the list alone. */
	public enum CustomDrawBehaviour
	{
		/**
		 * This is the enum's only constant, so GetCustomDrawBehaviour can return nothing but
		 * NoCustomDraw or null.
		 */
		NoCustomDraw
	}

	public abstract boolean HasIcon();
	public abstract String GetIconTexture();
	public abstract void SetIconTexture(String texture);
	public abstract int GetIconID();
	public abstract void SetIconID(int iconID);
	public abstract Point GetIconCoords();
	public abstract int GetIconSize();
	public abstract int GetIconTexmapSize();
	public abstract void BindIconTexture();
	public abstract String GetText();
	public abstract void SetText(String text);
	public abstract String GetDisplayName();
	public abstract void SetDisplayName(String newName);
	public abstract int GetID();
	public abstract void SetID(int id);
	public abstract Object GetData();
	public abstract void SetData(Object data);
	public abstract CustomDrawBehaviour GetCustomDrawBehaviour();
	public abstract void DrawCustom(boolean iconEnabled, Minecraft minecraft, int mouseX, int mouseY, int xPosition, int yPosition, int width, int height, int updateCounter);
	public abstract boolean MousePressed(boolean iconEnabled, Minecraft minecraft, int mouseX, int mouseY, int xPosition, int yPosition, int width, int height);
	public abstract void MouseReleased(int x, int y);
	public abstract String GetCustomAction(boolean reset);
	public abstract boolean GetDraggable();
	public abstract boolean GetCanEditInPlace();
	public abstract boolean GetEditingInPlace();
	public abstract void BeginEditInPlace();
	public abstract void EndEditInPlace();
	public abstract boolean EditInPlaceKeyTyped(char keyChar, int keyCode);
	public abstract void EditInPlaceDraw(boolean inGui, Minecraft minecraft, int relativeX, int relativeY, int absoluteX, int absoluteY, int rowWidth, int rowHeight, int index);
	public abstract boolean EditInPlaceMousePressed(boolean inGui, Minecraft minecraft, int relativeX, int relativeY, int absoluteX, int absoluteY, int rowWidth, int rowHeight);
	public abstract String Serialise();
}
