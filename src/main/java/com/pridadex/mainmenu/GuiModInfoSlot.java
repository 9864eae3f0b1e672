/*
 * Lists mods in a scrolling slot list, one 35-pixel row per entry, drawing each mod's name and a
 * "v"-prefixed version trimmed to the list width. Selection state and clicks are passed on to the
 * owning GuiModInfo, so this class keeps no selection of its own.
 */
package com.pridadex.mainmenu;

import com.pridadex.mainmenu.modinfo.ModInterface;

import java.util.ArrayList;

import unnamed.Tessellator;

class GuiModInfoSlot extends GuiTextSlot {
	
	final GuiModInfo parent; 
	
	private ArrayList mods;
	private int listWidth;
	
	public GuiModInfoSlot(GuiModInfo parent, ArrayList mods, int listWidth) {
		// The last argument, 35, equals the row height used in getContentHeight, so the two must
		// change together.
		super(GuiModInfo.getMinecraft(parent), listWidth + 10, parent.height, 32, parent.height - 55 + 4, 10, 35);
		this.parent = parent;
		this.mods = mods;
		this.listWidth = listWidth;
	}
	
	@Override
	protected int getContentHeight() {
		// Adds one pixel below the rows; for example, 4 mods give 141.
		return (getSize() * 35) + 1;
	}
	
	@Override
	protected int getSize() {
		return mods.size();
	}
	
	@Override
	protected boolean isSelected(int index) {
		return parent.isModIndexSelected(index);
	}
	
	@Override
	protected void drawBackground() {
		parent.e();
	}
	
	@Override
	protected void drawSlot(int index, int left, int top, int slotHeight, Tessellator tessellator) {
		ModInterface mod = (ModInterface) mods.get(index);
		
		GuiModInfo.getFontRenderer(parent).drawString(GuiModInfo.getFontRenderer(parent).trimStringToWidth(mod.getModName(), listWidth - 10), 13, top + 2, 16777215);
		GuiModInfo.getFontRenderer(parent).drawString(GuiModInfo.getFontRenderer(parent).trimStringToWidth("v" + mod.getVersion(), listWidth - 10), 13, top + 12, 13421772);
	}
	
	@Override
	protected void elementClicked(int index, boolean doubleClick) {
		parent.selectModIndex(index);
	}
}
