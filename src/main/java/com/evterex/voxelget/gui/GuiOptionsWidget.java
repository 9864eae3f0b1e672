/*
 * The VoxelGET configuration widget: a small button beside the item panel that opens and closes a
 * box of settings. Each line of the box is clicked to change one setting VoxelGetModCore keeps
 * (the sort order cycles through its four values, the others switch on and off), or the item
 * panel's edit mode, in which items are dragged into a manual order. In multiplayer three text
 * fields below them edit the give, clear and kit command templates; a click focuses one and typed
 * keys go to it. Every change is saved through SaveSettings (the parent saves the templates).
 * The owner draws it with DrawWidget, which also marks it visible (h); the screen's control list
 * hands it clicks.
 */
package com.evterex.voxelget.gui;

import com.evterex.common.AbstractionLayer;
import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.libeq2.gui.controls.GuiTextFieldEx;

import net.minecraft.client.Minecraft;

import unnamed.atb;

public class GuiOptionsWidget extends atb
{
	private static final String[] sortNames = { "As listed", "By name", "Grouped", "Manual" };
	private static final int buttonWidth = 16;
	private static final int buttonHeight = 20;
	private static final int lineHeight = 16;
	private static final int lines = 6;

	public boolean open;
	public GuiTextFieldEx txtGive;
	public GuiTextFieldEx txtClear;
	public GuiTextFieldEx txtKit;
	private GuiInventoryEx parent;
	private boolean multiplayer;
	/**
	 * Top left of the settings box; c and d hold the button's place, a and b the box's size.
	 */
	private int boxLeft;
	private int boxTop;

	public GuiOptionsWidget(Minecraft minecraft, int id, int x, int y, int width, int height, String title, GuiInventoryEx parent)
	{
		super(id, x, y, width, height, title);
		this.parent = parent;
		this.multiplayer = AbstractionLayer.IsMultiplayerWorld();
		this.txtGive = new GuiTextFieldEx(minecraft.p, 0, 0, 0, 0, VoxelGetModCore.cmdGive);
		this.txtClear = new GuiTextFieldEx(minecraft.p, 0, 0, 0, 0, VoxelGetModCore.cmdClear);
		this.txtKit = new GuiTextFieldEx(minecraft.p, 0, 0, 0, 0, VoxelGetModCore.cmdKit);
		this.UpdatePosition(x, y, false);
	}

	public void UpdateWidget()
	{
		this.txtGive.a();
		this.txtClear.a();
		this.txtKit.a();
	}

	/**
	 * Puts the button at x, y; the box hangs from the button's top, to its left when rightAlign is
	 * set, else to its right.
	 */
	public void UpdatePosition(int x, int y, boolean rightAlign)
	{
		this.c = x;
		this.d = y;
		this.boxLeft = rightAlign ? x - this.a : x + buttonWidth;
		this.boxTop = y;
	}

	private String[] Lines()
	{
		return new String[] {
			"Sort order: " + sortNames[Math.max(0, Math.min(3, VoxelGetModCore.sortOrder))],
			"Show item IDs: " + OnOff(VoxelGetModCore.showItemIDs),
			"Always show: " + OnOff(VoxelGetModCore.alwaysShow),
			"Keep filter: " + OnOff(VoxelGetModCore.keepFilter),
			"Filter from start: " + OnOff(VoxelGetModCore.filterFromStart),
			"Edit order (drag): " + OnOff(this.parent.editing)
		};
	}

	private static String OnOff(boolean value)
	{
		return value ? "On" : "Off";
	}

	private GuiTextFieldEx[] Fields()
	{
		return new GuiTextFieldEx[] { this.txtGive, this.txtClear, this.txtKit };
	}

	/**
	 * Draws the button and, while open, the box; tells whether the mouse is over the button.
	 */
	public boolean DrawWidget(Minecraft minecraft, int mouseX, int mouseY, float deltaTime)
	{
		this.h = true;
		boolean overButton = this.IsMouseOverButton(mouseX, mouseY);
		this.a(this.c, this.d, this.c + buttonWidth, this.d + buttonHeight, overButton || this.open ? 0xFF606060 : 0xFF303030);
		this.a(minecraft.p, "*", this.c + buttonWidth / 2, this.d + 6, overButton ? 0xFFFF : 0xFFFFFF);

		if (this.open)
		{
			this.a(this.boxLeft, this.boxTop, this.boxLeft + this.a, this.boxTop + this.b, 0xF0202020);
			this.a(minecraft.p, this.e, this.boxLeft + this.a / 2, this.boxTop + 6, 0xFFFF55);
			String[] lines = this.Lines();

			for (int line = 0; line < lines.length; line++)
			{
				int top = this.boxTop + 20 + line * lineHeight;
				boolean over = this.IsMouseOver(mouseX, mouseY) && mouseY >= top && mouseY < top + lineHeight;
				if (over) this.a(this.boxLeft + 2, top, this.boxLeft + this.a - 2, top + lineHeight, 0x40FFFFFF);
				this.b(minecraft.p, lines[line], this.boxLeft + 6, top + 4, over ? 0xFFFFA0 : 0xE0E0E0);
			}

			if (this.multiplayer)
			{
				String[] labels = { "Give:", "Clear:", "Kit:" };
				GuiTextFieldEx[] fields = this.Fields();

				for (int field = 0; field < fields.length; field++)
				{
					int top = this.FieldTop(field);
					this.b(minecraft.p, labels[field], this.boxLeft + 6, top + 4, 0xE0E0E0);
					fields[field].SetSizeAndPosition(this.boxLeft + 46, top, this.a - 52, 16);
					fields[field].f();
				}
			}
		}

		return overButton;
	}

	private int FieldTop(int field)
	{
		return this.boxTop + 24 + lines * lineHeight + field * 24;
	}

	private boolean IsMouseOverButton(int mouseX, int mouseY)
	{
		return mouseX >= this.c && mouseX < this.c + buttonWidth && mouseY >= this.d && mouseY < this.d + buttonHeight;
	}

	public boolean IsMouseOver(int mouseX, int mouseY)
	{
		return this.IsMouseOverButton(mouseX, mouseY) || this.open && mouseX >= this.boxLeft && mouseX < this.boxLeft + this.a && mouseY >= this.boxTop && mouseY < this.boxTop + this.b;
	}

	/**
	 * DrawWidget draws the widget at its own time, above the item grid, so the control list's draw
	 * does nothing.
	 */
	@Override
	public void a(Minecraft minecraft, int mouseX, int mouseY)
	{
	}

	/**
	 * A click on the button opens or closes the box; one on a line of the open box changes its
	 * setting and saves, one on a text field focuses it. Takes every click over the widget.
	 */
	@Override
	public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (!this.h || !this.IsMouseOver(mouseX, mouseY)) return false;

		if (this.IsMouseOverButton(mouseX, mouseY))
		{
			this.open = !this.open;
			return true;
		}

		int line = mouseY < this.boxTop + 20 ? -1 : (mouseY - this.boxTop - 20) / lineHeight;

		if (line == 0) VoxelGetModCore.sortOrder = (VoxelGetModCore.sortOrder + 1) % 4;
		else if (line == 1) VoxelGetModCore.showItemIDs = !VoxelGetModCore.showItemIDs;
		else if (line == 2) VoxelGetModCore.alwaysShow = !VoxelGetModCore.alwaysShow;
		else if (line == 3) VoxelGetModCore.keepFilter = !VoxelGetModCore.keepFilter;
		else if (line == 4) VoxelGetModCore.filterFromStart = !VoxelGetModCore.filterFromStart;
		else if (line == 5) this.parent.editing = !this.parent.editing;
		if (line >= 0 && line < lines) VoxelGetModCore.SaveSettings();

		GuiTextFieldEx[] fields = this.Fields();

		for (int field = 0; field < fields.length; field++)
		{
			int top = this.FieldTop(field);
			fields[field].b(this.multiplayer && mouseX >= this.boxLeft + 46 && mouseY >= top && mouseY < top + 16);
		}

		return true;
	}

	/**
	 * Hands a key to the focused text field; true when one took it.
	 */
	public boolean KeyTyped(char keyChar, int keyCode)
	{
		for (GuiTextFieldEx field : this.Fields())
		{
			if (field.a(keyChar, keyCode)) return true;
		}

		return false;
	}
}
