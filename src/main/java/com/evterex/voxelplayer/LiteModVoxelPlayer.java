/*
 * Client-side mod that keeps chat bubble and rank-colour state for other players, fed either from
 * local chat or from server messages. init subscribes to five VoxelPacket short codes, registers
 * the packet override and key, and loads settings and ranks; onInitCompleted then needs the client
 * set in init to join the chat manager and registers a renderer. onTick refreshes the static
 * settings, ages every bubble, and opens the settings screen when the key is released. Mode
 * decides whether local chat or server VCHAT messages feed the bubbles, and each login resets it.
 */
package com.evterex.voxelplayer;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.util.ModUtilities;
import com.evterex.voxelpacket.client.VoxelPacketClient;
import com.evterex.voxelpacket.common.VoxelMessage;
import com.evterex.voxelpacket.common.interfaces.IChatSubscriber;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessagePublisher;
import com.evterex.voxelpacket.common.interfaces.IVoxelMessageSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.EntityLiving;
import unnamed.aqi;
import unnamed.do_;
import unnamed.dy;
import unnamed.lb;
import unnamed.qg;

public class LiteModVoxelPlayer implements LoginListener, InitCompleteListener, IVoxelMessageSubscriber, IChatSubscriber
{
	
	/**
	 * Moves from VoxelPacket to Assisted on the first VCHAT, VRANK or VRANKC message; only a new
	 * login leaves ForcedLocal.
	 */
	enum Mode
	{
		VoxelPacket,	// VoxelPacket is being respected and the server has sent us a request to send this player's data
		Assisted,		// A VoxelMessage handler has received data on this player from the server
		ForcedLocal		// We've received a message from the server telling us to disable our VoxelPacket handlers
	}

	private Mode mode = Mode.VoxelPacket;
	private VoxelPacketClient client;
	public VoxelPlayerConfig config;
	/**
	 * Key state seen on the previous tick, used to detect the pressed-then-released edge.
	 */
	private boolean guiPressed = false;
    public static final aqi guiKeybinding = new aqi("VoxelPlayer", Keyboard.KEY_F9);
	
    /**
     * Public static copies of config values, rewritten from config on every in-game tick by
     * onTick.
     */
    public static boolean hideNameActive = false;
	public static boolean showDistance = false;
	public static int renderNameDistance = 256;
	public static boolean colorNamesByRank = false;
	public static boolean displayBubbles = false;
	public static int bubbleLife = 0;
	public static float nameScale = 1.0f;
	public static float bubbleScale = 1.0f;

	/**
	 * Set false by DISBBL and back to true on every login.
	 */
	public static boolean serverShowBubbles = true;
	/**
	 * Maps a name to a 24-bit colour value; filled from the ranks file at startup and by VRANK,
	 * emptied by VRANKC.
	 */
	public static HashMap playerRankColourMap = new HashMap();
	private Minecraft mc;
	
	/**
	 * Last partialTicks value onTick received while in game.
	 */
	public static float currentPartialTick = 0.0f;
	
	@Override
	public void init() {
		mc = Minecraft.x();
		this.client = VoxelPacketClient.GetInstance();
		this.client.RegisterEncoder(new VoxelPlayerPayload.Encoder());
		this.client.Subscribe(this, "VCHAT");
		this.client.Subscribe(this, "VRANK");
		this.client.Subscribe(this, "VRANKC");
		this.client.Subscribe(this, "DISBBL");
		this.client.Subscribe(this, "DISVPC");
		
		
		// Packets with id 0x14 are now handled by VoxelPlayerPacket20, which creates
		// VoxelPlayerEntityOtherPlayerMP entities that can hold bubble text.
		ModUtilities.registerPacketOverride(0x14, VoxelPlayerPacket20.class);
		ModUtilities.registerKey(LiteModVoxelPlayer.guiKeybinding);

		// Load our config file
		config = new VoxelPlayerConfig(mc);
		hideNameActive = config.getBoolProperty("hideNames");
		showDistance = config.getBoolProperty("showDistance");
		renderNameDistance = config.getIntProperty("nameVisibilityRange");
		colorNamesByRank = config.getBoolProperty("colorNamesByRank");
		displayBubbles = config.getBoolProperty("displayBubbles");
		bubbleLife = config.getIntProperty("bubbleLife");
		nameScale = config.getFloatProperty("nameScale");
		bubbleScale = config.getFloatProperty("bubbleScale");
		
		// Load the rank/colour file if it exists
		LoadRanks();
	}

	/**
	 * Adds each key whose value is exactly six hex digits to playerRankColourMap, so FF8800
	 * becomes 0xFF8800; a missing file, a failed load or other values add nothing, and existing
	 * entries stay unless overwritten.
	 */
	public void LoadRanks()
	{
		File rankConfigFile = new File(Minecraft.b(), "mods/VoxelMods/voxelplayer.ranks.properties");
		Properties ranksConfig = new Properties();
		boolean loaded = false;

		if (rankConfigFile != null && rankConfigFile.exists())
		{
			try
			{
				FileInputStream in = new FileInputStream(rankConfigFile);
				ranksConfig.load(in);
				in.close();
				loaded = true;
			}
			catch (Exception ex)
			{
				// A partial load is discarded, and loaded stays false, so no entries are added.
				ranksConfig.clear();
			}
		}

		if (loaded)
		{
			for (Object oKey : ranksConfig.keySet())
			{
				try
				{
					String key = oKey.toString();
					String colour = ranksConfig.getProperty(key);
					
					if (colour.matches("^[0-9a-fA-F]{6}$"))
					{
						// The regex already limits the value to 24 bits, so the mask leaves it
						// unchanged.
						int colourValue = (Integer.parseInt(colour, 16) & 0xFFFFFF);
						playerRankColourMap.put(key, colourValue);
					}
				}
				catch (Exception ex)
				{
					
				}
			}
		}
	}

	/**
	 * Whether the models file gives that player the hat, as "Alice=gir,hat" does.
	 */
	public static boolean GetHatStatusForPlayer(EntityLiving player)
	{
		return player instanceof qg && VoxelPlayerRenderPlayer.GetModelSettings((qg)player).contains("hat");
	}

	@Override
	public void onInitCompleted(Minecraft minecraft, LiteLoader loader) {
		ModUtilities.addRenderer(qg.class, new VoxelPlayerRenderPlayer());
		// Relies on init having set client first; a null client here would throw.
		this.client.GetChatManager().Subscribe(this);
	}
	

	@Override
	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock) {
		if (!inGame) return;
		this.currentPartialTick = partialTicks;
		// Refresh settings from the config
		hideNameActive = config.getBoolProperty("hideNames");
		showDistance = config.getBoolProperty("showDistance");
		renderNameDistance = config.getIntProperty("nameVisibilityRange");
		colorNamesByRank = config.getBoolProperty("colorNamesByRank");
		displayBubbles = config.getBoolProperty("displayBubbles");
		bubbleLife = config.getIntProperty("bubbleLife");
		nameScale = config.getFloatProperty("nameScale");
		bubbleScale = config.getFloatProperty("bubbleScale");
		for(lb loadedEntity : mc.e.z())
		{
			if(loadedEntity instanceof VoxelPlayerEntityOtherPlayerMP )
			{
				//Update bubble decay for server messages			
				VoxelPlayerEntityOtherPlayerMP entity = (VoxelPlayerEntityOtherPlayerMP) loadedEntity;
				// Each message's lifetime drops by one per tick; reaching zero or less removes the
				// oldest message, which may promote a queued one, and the next message then stands
				// at the same index.
				for(int chatIndex = 0; chatIndex < entity.chatLife.size(); chatIndex++)
				{
					int time = ((Integer) entity.chatLife.get(chatIndex)).intValue();		
					time--;
					if(time <= 0)
					{
						//Decay the oldest message
						entity.removeOldestMsg();
						chatIndex--;
					}
					else
					{
						entity.updateChatLife(chatIndex, time);
					}
				}			
			}
		}
		// While mc.r is non-null the key is not polled and guiPressed keeps its old value.
		if (mc.r != null) return;
		boolean guiKey = this.guiKeybinding.e;
		// Opens on release: pressed last tick and up now, so holding the key opens the screen only
		// once.
		if (!guiKey && this.guiPressed){
			mc.a(new VoxelPlayerGUI(config));
		}
		this.guiPressed = guiKey;
	}
	
	@Override
	public String getVersion() {
		return "0.8";
	}

	@Override
	public String getName() {
		return "VoxelPlayer";
	}

	@Override
	public void onLogin(dy netHandler, do_ loginPacket) {
		// Each login restarts in VoxelPacket mode with bubbles allowed until the new server says
		// otherwise.
		LiteModVoxelPlayer.serverShowBubbles = true;
		mode = Mode.VoxelPacket;
	}

	@Override
	public boolean ReceiveChatMessage(String original, String message, qg player, String playerName)
	{
		// In Assisted mode bubbles come only from VCHAT messages, so local chat is ignored here.
		if (mode == Mode.Assisted) return false;

		// Null or blank messages, and players that are not VoxelPlayerEntityOtherPlayerMP, add no
		// bubble; returning false always leaves the chat line visible.
		if (player != null && message != null && message.trim().length() > 0)
		{
			if (player instanceof VoxelPlayerEntityOtherPlayerMP)
			{
				((VoxelPlayerEntityOtherPlayerMP)player).addChat(message);
			}
		}
		return false;
	}

	@Override
	public void ReceiveMessageClassCastFailure(IVoxelMessagePublisher publisher, VoxelMessage message, ClassCastException ex)
	{
		
	}
	
	@Override
	public void ReceiveMessage(IVoxelMessagePublisher publisher, VoxelMessage message) {
		
		// Codes match the five subscriptions made in init; the data-bearing codes switch to
		// Assisted only from VoxelPacket, so ForcedLocal survives them.
		if (message.HasShortCode("VCHAT"))
		{
			// Server-assisted data received, switch to assisted mode
			if (mode == Mode.VoxelPacket) mode = Mode.Assisted;

			VoxelPlayerPayload payload = message.Data();
			
			if (payload != null)
			{
				for(lb loadedEntity : mc.e.z())
				{
					// Every loaded entity whose bT equals the payload name gets the chat, so
					// entities sharing a name each get the bubble.
					if(loadedEntity instanceof VoxelPlayerEntityOtherPlayerMP && (((VoxelPlayerEntityOtherPlayerMP) loadedEntity).bT.equals(payload.playerName)))
					{
						((VoxelPlayerEntityOtherPlayerMP) loadedEntity).addChat(payload.chat);
					 }
				}
			}
		}
		else if (message.HasShortCode("VRANK"))
		{
			// Server-assisted data received, switch to assisted mode
			if (mode == Mode.VoxelPacket) mode = Mode.Assisted;

			VoxelPlayerPayload payload = message.Data();
			
			if (payload != null)
			{
				// Overwrites any colour already held for that name, including one from the ranks
				// file.
				playerRankColourMap.put(payload.playerName, payload.colour);
			}
		}
		else if (message.HasShortCode("VRANKC"))
		{
			// Server-assisted data received, switch to assisted mode
			if (mode == Mode.VoxelPacket) mode = Mode.Assisted;

			// Also drops colours loaded from the ranks file until LoadRanks runs again.
			playerRankColourMap.clear();
		}
		else if (message.HasShortCode("DISBBL"))
		{
			// Server has notified us that it will not send player chat bubble updates
			LiteModVoxelPlayer.serverShowBubbles = false;
		}
		else if (message.HasShortCode("DISVPC"))
		{
			// Server has notified us that it will not respond to VoxelPacket requests
			mode = Mode.ForcedLocal;
		}
		
	}
}
