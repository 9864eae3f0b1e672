/*
 * Wraps one item stack as an entry in the list GUI. It holds the id, damage, icon index and
 * texture, works out the icon's pixel position from the index, and gives names for display,
 * sorting and comparison. Most IListObject editing, dragging and custom-draw hooks do nothing or
 * return fixed values. The name is first taken from the item at construction. UpdateName later
 * replaces it and builds the name-with-id form that GetName returns while showItemIDs is on.
 */
package com.evterex.voxelget;

import com.evterex.voxelget.libeq2.gui.IListObject;

import java.awt.Point;

import net.minecraft.client.Minecraft;

import unnamed.Item;
import unnamed.ItemFood;
import unnamed.ItemStack;

public class ItemStackInfo implements IListObject
{
	protected int id;
	protected int iconIndex;
	protected String name;
	protected String nameWithID;
	protected String texture;
	protected Point uv;
	protected int damageValue;
	protected ItemStack stack;
	
	public ItemStackInfo(int id, String texture, int iconIndex, int damage, ItemStack stack)
	{
		this.id = id;
		this.name = Item.itemList[id].getItemNameIS(stack);
		this.texture = texture;
		this.iconIndex = iconIndex;
		// Icons sit in a 16-by-16 grid of 16-pixel cells, which matches GetIconSize 16 and
		// GetIconTexmapSize 256. Index 37 gives (37%16)*16 = 80 and (37/16)*16 = 32.
		this.uv = new Point((iconIndex % 16) * 16, (iconIndex / 16) * 16);
		this.damageValue = damage;
		this.stack = stack;
	}
	
	public void UpdateName()
	{
		// Replaces the construction-time name with the stack's display name. nameWithID is set
		// only here, so it stays null until this runs. For id 5 and damage 2 it becomes the name
		// plus " 5:2"; damage 0 adds only " 5".
		this.name = this.stack.getDisplayName();
		this.nameWithID = this.name + " " + this.id;
		if (this.damageValue > 0) this.nameWithID += ":" + this.damageValue; 
	}
	
	@Override
	public boolean HasIcon()
	{
		return true;
	}

	@Override
	public String GetIconTexture()
	{
		return this.texture;
	}

	@Override
	public int GetIconID()
	{
		return this.iconIndex;
	}

	public String GetName()
	{
		return VoxelGetModCore.showItemIDs ? this.nameWithID : this.name;
	}
	
	public int GetDamage()
	{
		return this.damageValue;
	}
	
	public ItemStack GetItemStack()
	{
		return this.stack;
	}

	public boolean CompareTo(ItemStackInfo other)
	{
		// Used to drop duplicates: two entries match when their names are equal ignoring case and
		// their icon indexes are equal. Id and damage are not compared.
		return other.name.equalsIgnoreCase(this.name) && other.iconIndex == this.iconIndex;
	}

	@Override
	public Point GetIconCoords()
	{
		return this.uv;
	}

	@Override
	public String GetText()
	{
		return this.name;
	}

	public String GetSortText()
	{
		String sortText = this.name;
		// Appends tag words to the sort key. A food item gains " food", and a name containing
		// "wood" in any case gains " wood", so "Oak Wood" becomes "Oak Wood wood".
		if (Item.itemList[this.stack.itemID] instanceof ItemFood) sortText += " food";
		if (this.name.toLowerCase().contains("wood")) sortText += " wood";
		return sortText;
	}

	@Override
	public int GetID()
	{
		return this.id;
	}

	@Override
	public Object GetData()
	{
		return null;
	}

	@Override
	public CustomDrawBehaviour GetCustomDrawBehaviour()
	{
		return CustomDrawBehaviour.NoCustomDraw;
	}

	@Override
	public void DrawCustom(boolean iconEnabled, Minecraft minecraft, int mouseX, int mouseY, int xPosition, int yPosition, int width, int height, int updateCounter)
	{
	}

	@Override
	public boolean MousePressed(boolean iconEnabled, Minecraft minecraft, int mouseX, int mouseY, int xPosition, int yPosition, int width, int height)
	{
		return false;
	}

	@Override
	public void MouseReleased(int x, int y)
	{
	}

	@Override
	public String GetCustomAction(boolean reset)
	{
		return "";
	}

	@Override
	public boolean GetDraggable()
	{
		return false;
	}

	@Override
	public void SetIconTexture(String texture)
	{
	}

	@Override
	public void SetIconID(int iconID)
	{
	}

	@Override
	public void SetText(String text)
	{
		// Overwrites only name. nameWithID keeps the value from the last UpdateName.
		this.name = text;
	}

	@Override
	public void SetID(int id)
	{
	}

	@Override
	public void SetData(Object data)
	{
	}

	@Override
	public boolean GetCanEditInPlace()
	{
		return false;
	}

	@Override
	public boolean GetEditingInPlace()
	{
		return false;
	}

	@Override
	public void BeginEditInPlace()
	{
	}

	@Override
	public void EndEditInPlace()
	{
	}

	@Override
	public boolean EditInPlaceKeyTyped(char keyChar, int keyCode)
	{
		return false;
	}

	@Override
	public void EditInPlaceDraw(boolean inGui, Minecraft minecraft, int relativeX, int relativeY, int absoluteX, int absoluteY, int rowWidth, int rowHeight, int index)
	{
	}

	@Override
	public boolean EditInPlaceMousePressed(boolean inGui, Minecraft minecraft, int relativeX, int relativeY, int absoluteX, int absoluteY, int rowWidth, int rowHeight)
	{
		return false;
	}

	@Override
	public String Serialise()
	{
		return null;
	}

	@Override
	public void BindIconTexture()
	{
	}

	@Override
	public int GetIconSize()
	{
		return 16;
	}

	@Override
	public int GetIconTexmapSize()
	{
		return 256;
	}

	@Override
	public String GetDisplayName()
	{
		return this.name.toLowerCase();
	}

	@Override
	public void SetDisplayName(String newName)
	{
	}
}
