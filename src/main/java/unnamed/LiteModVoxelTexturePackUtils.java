/*
 * Connects the texture utilities core to LiteLoader. init builds the core and registers a packet
 * override, and ticks and logins are passed on to the core. Once start-up completes, it replaces
 * the mob spawner block, its tile entity renderer and its tile entity name mapping with custom
 * versions, and adds renderers for two entity classes.
 */
package unnamed;

import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LoginListener;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.util.ModUtilities;
import com.evterex.common.EntityRenderHook;
import com.evterex.common.PrivateFields;
import com.evterex.common.Reflection;
import com.evterex.common.RenderRenderHook;
import com.evterex.texturepackutils.core.Packet4UpdateTimeOverridable;
import com.evterex.texturepackutils.core.VoxelTexturePackUtilsModCore;
import com.evterex.texturepackutils.extras.BlockMobSpawner;
import com.evterex.texturepackutils.extras.RenderDragon;
import com.evterex.texturepackutils.extras.RenderWither;
import com.evterex.texturepackutils.extras.TileEntityMobSpawner;
import com.evterex.texturepackutils.extras.TileEntityMobSpawnerRenderer;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class LiteModVoxelTexturePackUtils
    implements LoginListener, InitCompleteListener {

	protected VoxelTexturePackUtilsModCore core;

	@Override
	public String getName() {
		return "VoxelTextures";
	}

	@Override
	public String getVersion() {
		return "0.7";
	}

	@Override
	public void init() {
		this.core = new VoxelTexturePackUtilsModCore();
		Packet4UpdateTimeOverridable.Register();
	}

	@Override
	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame,
		boolean clock) {
		// Both tick calls are skipped until init has created the core.
		if (core != null) {
			if (inGame) {
				core.TickInGame(partialTicks, minecraft, clock);
			} else {
				// Out of the world the core hears of the disconnect, as nothing else tells it.
				core.ServerDisconnect(null);
			}
			if (minecraft.r != null) {
				core.TickInGui(partialTicks, minecraft, minecraft.r);
			}
		}
	}

	@Override
	public void onLogin(dy netHandler, do_ loginPacket) {
		if (core != null) {
			// The handler is cast to ayh, so a handler of any other type would throw here.
			core.ServerConnect((ayh) netHandler);
		}
	}

	@Override
	public void onInitCompleted(Minecraft minecraft, LiteLoader loader) {
		ModUtilities.addRenderer(EntityRenderHook.class, new RenderRenderHook());
		ModUtilities.addRenderer(oy.class, new RenderDragon());
		ModUtilities.addRenderer(pa.class, new RenderWither());

		// Items with damage values are wrapped, so that damagevalues.append can name each value.
		for (tt item : tt.e) {
			if (item != null && item.l()) ItemProxy.RegisterOverride(item);
		}

		// Slot 52 is cleared so that the BlockMobSpawner built next with id 52 is created while
		// that slot is empty.
		alf.p[52] = null;

		new BlockMobSpawner(52, 65).c(5.0f).a(alf.i).b("mobSpawner").D();

		bby tileEntityRenderer = bby.a;
		try {
			Map specialRendererMap = (Map) Reflection.GetPrivateValue(
				bby.class, tileEntityRenderer,
				Reflection.GetObfuscatedFieldName("specialRendererMap", "m"));
			specialRendererMap.put(amh.class,
				new TileEntityMobSpawnerRenderer());

			Map nameToClassMap = (Map) PrivateFields.StaticFields.tileEntityNameToClassMap.Get();
			// The old MobSpawner name entry is removed before addMapping registers the same name
			// for the custom class.
			nameToClassMap.remove("MobSpawner");

			Method addMapping = amm.class.getDeclaredMethod(
				Reflection.GetObfuscatedFieldName("addMapping", "a"),
				new Class[] { Class.class, String.class });
			addMapping.setAccessible(true);
			addMapping.invoke(null,
				new Object[] { TileEntityMobSpawner.class, "MobSpawner" });
		} catch (Exception ex) {
			// A failure is only printed. The steps after the failing one in this block are
			// skipped, while the block and entity renderers added above stay in place.
			ex.printStackTrace();
		}
	}
}
