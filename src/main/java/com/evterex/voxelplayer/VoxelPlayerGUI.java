/*
 * VoxelPlayer's settings screen, opened by the mod's key: a button for each on/off setting and a
 * - and + pair for each number, each click saving the new value through the config, which the mod
 * reads on its next tick. Done or Escape closes it.
 */
package com.evterex.voxelplayer;

import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.atb;

public class VoxelPlayerGUI extends GuiScreen
{
	private static final String[] SWITCHES = { "hideNames", "showDistance", "colorNamesByRank", "displayBubbles" };
	private static final String[] SWITCH_NAMES = { "Hide names", "Show distance", "Rank colours", "Chat bubbles" };
	private static final String[] NUMBERS = { "nameVisibilityRange", "bubbleLife", "nameScale", "bubbleScale" };
	private static final String[] NUMBER_NAMES = { "Name range", "Bubble life", "Name scale", "Bubble scale" };
	/** Each number's step, least and greatest value; a step of 1 or more keeps it whole. */
	private static final float[][] LIMITS = { { 8, 8, 256 }, { 1, 1, 60 }, { 0.25F, 0.5F, 4 }, { 0.25F, 0.5F, 4 } };

	private final VoxelPlayerConfig config;

	public VoxelPlayerGUI(VoxelPlayerConfig config)
	{
		this.config = config;
	}

	public void initGui()
	{
		this.controlList.clear();
		int left = this.width / 2 - 155;

		for (int i = 0; i < SWITCHES.length; i++)
		{
			String state = this.config.getBoolProperty(SWITCHES[i]) ? "ON" : "OFF";
			this.controlList.add(new GuiButton(i, left + i % 2 * 160, 40 + i / 2 * 24, 150, 20, SWITCH_NAMES[i] + ": " + state));
		}

		for (int i = 0; i < NUMBERS.length; i++)
		{
			this.controlList.add(new GuiButton(10 + i, left + i % 2 * 160, 100 + i / 2 * 24, 20, 20, "-"));
			this.controlList.add(new GuiButton(20 + i, left + i % 2 * 160 + 130, 100 + i / 2 * 24, 20, 20, "+"));
		}

		this.controlList.add(new GuiButton(100, this.width / 2 - 100, 160, "Done"));
	}

	private String number(int i)
	{
		return LIMITS[i][0] >= 1 ? String.valueOf(this.config.getIntProperty(NUMBERS[i])) : String.valueOf(this.config.getFloatProperty(NUMBERS[i]));
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.e();
		this.a(this.fontRenderer, "VoxelPlayer Settings", this.width / 2, 20, 0xFFFFFF);

		for (int i = 0; i < NUMBERS.length; i++)
		{
			this.a(this.fontRenderer, NUMBER_NAMES[i] + ": " + this.number(i), this.width / 2 - 80 + i % 2 * 160, 106 + i / 2 * 24, 0xFFFFFF);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	protected void a(atb button)
	{
		if (button.f == 100)
		{
			this.mc.displayGuiScreen(null);
			return;
		}

		if (button.f < SWITCHES.length)
		{
			this.config.setProperty(SWITCHES[button.f], !this.config.getBoolProperty(SWITCHES[button.f]));
		}
		else
		{
			int i = button.f % 10;
			float value = this.config.getFloatProperty(NUMBERS[i]) + (button.f < 20 ? -LIMITS[i][0] : LIMITS[i][0]);
			value = Math.max(LIMITS[i][1], Math.min(LIMITS[i][2], value));
			this.config.setProperty(NUMBERS[i], LIMITS[i][0] >= 1 ? (Object)(int)value : (Object)value);
		}

		this.initGui();
	}
}
