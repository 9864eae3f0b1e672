/*
 * Connects the VoxelGet core to LiteLoader's tick loop. init builds the core once, and each tick
 * passes minecraft and minecraft.r to it, but only while both minecraft.r and the core are
 * non-null.
 */
package unnamed;

import com.mumfrey.liteloader.Tickable;
import com.evterex.voxelget.VoxelGetModCore;

import net.minecraft.client.Minecraft;

public class LiteModVoxelGet implements Tickable {

    /**
     * Static, so repeated init calls reuse the same core.
     */
    private static VoxelGetModCore core;

    @Override
    public void onTick(Minecraft minecraft, float partialTicks, boolean inGame, boolean clock) {
        if (minecraft.r != null && core != null) {
            core.OnTickInGUI(minecraft, minecraft.r);
        }
    }

    @Override
    public String getName() {
        return "VoxelGET";
    }

    @Override
    public String getVersion() {
        return VoxelGetModCore.Version();
    }

    @Override
    public void init() {
        if (core == null) {
            core = new VoxelGetModCore();
        }
    }

}
