/*
 * Connects the mod to the loader. It creates the shared VoxelGetModCore once and forwards every
 * render frame that has an open screen to it. It also toggles VoxelGetModCore.deleteEnabled from
 * network events: login clears the flag and a received "DLSTAC" message sets it. The flag
 * therefore shows whether that message has arrived since the latest login.
 */
package com.evterex.voxelget;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.RenderListener;
import com.mumfrey.liteloader.core.LiteLoader;
import com.evterex.voxelpacket.client.VoxelPacketClient;
import com.evterex.voxelpacket.common.VoxelMessage;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessagePublisher;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessageSubscriber;

import net.minecraft.client.Minecraft;

import unnamed.GuiScreen;
import unnamed.do_;
import unnamed.dy;

public class LiteModVoxelGet implements RenderListener, InitCompleteListener, LoginListener, IVoxelMessageSubscriber
{
	private static VoxelGetModCore core;

	public void onRender()
	{
		Minecraft minecraft = Minecraft.getMinecraft();
		
		// Runs every frame, but does work only while some screen is open and init has created the
		// core.
		if (minecraft.currentScreen != null && LiteModVoxelGet.core != null)
		{
			LiteModVoxelGet.core.OnTickInGUI(minecraft, minecraft.currentScreen);
		}
	}

	public void onRenderGui(GuiScreen currentScreen)
	{
	}

	public void onRenderWorld()
	{
	}

	public String getName()
	{
		return "VoxelGET";
	}

	public String getVersion()
	{
		return "0.7.5";
	}

	public void init()
	{
		// core is static, so repeated init calls keep the first instance and its enumerated items.
		if (LiteModVoxelGet.core == null)
		{
			LiteModVoxelGet.core = new VoxelGetModCore();
		}
	}

	public void onInitCompleted(Minecraft minecraft, LiteLoader loader)
	{
		// Subscribes to the same short code that ReceiveMessage checks. Without this call, this
		// class never sets the flag.
		VoxelPacketClient.GetInstance().Subscribe(this, "DLSTAC");
	}

	public void onSetupCameraTransform()
	{
	}

	public void ReceiveMessage(IVoxelMessagePublisher publisher, VoxelMessage message)
	{
		if (message.HasShortCode("DLSTAC"))
		{
			if (LiteModVoxelGet.core != null) VoxelGetModCore.deleteEnabled = true;
		}
	}

	public void ReceiveMessageClassCastFailure(IVoxelMessagePublisher publisher, VoxelMessage message, ClassCastException ex)
	{
	}

	public void onLogin(dy netHandler, do_ loginPacket)
	{
		if (LiteModVoxelGet.core != null) VoxelGetModCore.deleteEnabled = false;
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock)
	{
	}
}
