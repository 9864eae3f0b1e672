/*
 * Applies VoxelWorld settings on each client tick and keeps them in public static fields that
 * other code reads: brightness fading, forced weather, fog colour, and liquid and fire toggles.
 * onTick reads VoxelWorldConfig values, adjusts the array minecraft.e.v.g for brightness, draws a
 * status overlay and then hands control to VoxelWorldControl. init must run first, because it sets
 * up the config, ctrl and stored minecraft that onTick and drawHUD use.
 */
package unnamed;

import com.mumfrey.liteloader.Tickable;
import com.evterex.voxelworld.VWBlockInfo;
import com.evterex.voxelworld.VoxelWorldConfig;
import com.evterex.voxelworld.VoxelWorldControl;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

public class LiteModVoxelWorld
    implements Tickable {

	/**
	 * brightToggled marks a fade in progress and brightEnabled the current state. A fade-in has
	 * toggled true and enabled false; a fade-out has both true.
	 */
	public static boolean brightToggled = false;
    public static boolean brightEnabled = false;
    public static boolean transEnabled = false;
    public static boolean weatherEnabled = false;

    public static int weatherType = 0;
    public static boolean weatherSnow = false;

    public static float fogRed = 0.0F;
    public static float fogGreen = 0.0F;
    public static float fogBlue = 0.0F;
    public static float fogAlpha = 0.0F;

    public static boolean fogEnabled = false;
    public static boolean clearWater = true;
    public static boolean clearLava = true;
    public static boolean renderVoidFog = false;
    public static boolean renderFPFire = false;

    public static HashMap blocks = new HashMap();
    public static ArrayList enumeratedBlocks = new ArrayList();
    public VoxelWorldConfig config;
    private VoxelWorldControl ctrl;
    private Minecraft minecraft;
    private float brightnessTick = 0.0F;

	public String getName() {
		return "VoxelWorld";
	}

	public String getVersion() {
		return "0.8 for mc1.4.2";
	}

	public void init() {
		this.minecraft = Minecraft.x();
		this.config = new VoxelWorldConfig(this.minecraft);
		this.ctrl = new VoxelWorldControl(this.minecraft, this.config, this);
		enumerateBlocks();
	}

	public void onTick(Minecraft minecraft, float partialTicks, boolean inGame,
		boolean clock) {
		// While minecraft.e is null nothing runs, including the overlay and the control tick.
		if (minecraft.e == null) {
			return;
		}

		if (brightToggled) {
			float brightMod = this.config.getFloatProperty("lightValue");
			if (brightMod == 0.0F) {
				minecraft.e.v.a();
				brightToggled = !brightToggled;
				brightEnabled = !brightEnabled;
				this.brightnessTick = brightMod;
			} else if (!brightEnabled) {
				// For a fade-in, each tick resets the array with a() and adds the growing offset,
				// so it reaches lightValue after about 20 ticks; with lightValue 0.5 the step is
				// 0.025.
				this.brightnessTick += brightMod / 20.0F;
				minecraft.e.v.a();
				for (int i = 0; i < minecraft.e.v.g.length; i++) {
					minecraft.e.v.g[i] += this.brightnessTick;
				}
				if (jv.e(this.brightnessTick) >= jv.e(brightMod)) {
					brightToggled = false;
					brightEnabled = true;
					this.brightnessTick = brightMod;
				}
			} else if (brightEnabled) {
				// A fade-out subtracts a fixed step without resetting the array first, so the
				// reductions add up. The final a() call restores the array once the offset is down
				// to one step.
				this.brightnessTick -= brightMod / 20.0F;
				for (int i = 0; i < minecraft.e.v.g.length; i++) {
					minecraft.e.v.g[i] -= brightMod / 20.0F;
				}
				if (jv.e(this.brightnessTick) <= jv.e(brightMod / 20.0F)) {
					minecraft.e.v.a();
					brightToggled = false;
					brightEnabled = false;
					this.brightnessTick = 0.0F;
				}
			}
		} else if (brightEnabled) {
			float brightMod = this.config.getFloatProperty("lightValue");
			minecraft.e.v.a();
			for (int i = 0; i < minecraft.e.v.g.length; i++) {
				minecraft.e.v.g[i] += brightMod;
			}
		}
		weatherType = this.config.getIntProperty("weatherType");
		// Only 1 and 2 change weatherSnow; 0 or any other value leaves it as it was.
		if (weatherType != 0) {
			if (weatherType == 1) {
				weatherSnow = false;
			} else if (weatherType == 2) {
				weatherSnow = true;
			}
		}
		// Each channel value is divided by 255, so 255 gives 1.0 and 128 gives about 0.502.
		this.fogRed = (this.config.getIntProperty("fogRed") / 255.0F);
		this.fogGreen = (this.config.getIntProperty("fogGreen") / 255.0F);
		this.fogBlue = (this.config.getIntProperty("fogBlue") / 255.0F);
		this.fogAlpha = (this.config.getIntProperty("fogAlpha") / 255.0F);
		clearWater = this.config.getBoolProperty("clearWater");
		clearLava = this.config.getBoolProperty("clearLava");
		renderVoidFog = this.config.getBoolProperty("renderVoidFog");
		renderFPFire = this.config.getBoolProperty("renderFPBurn");
		drawHUD();
		this.ctrl.onTick(partialTicks);
	}

	public void setBrightnessTick(float brightness) {
		this.brightnessTick = brightness;
	}

	private void drawHUD() {
		if (Minecraft.v())
			return;
		int numActive = 0;
		// True while fading in or steadily on. During a fade-out both flags are true, so the line
		// is hidden.
		if (((brightToggled) && (!brightEnabled))
			|| ((brightEnabled) && (!brightToggled))) {
			String label = "FullBright: ";
			String value = "ON";
			// Each active line sits 10 below the previous one, starting at y 25, so a second
			// active line lands at y 35. The value is drawn right after the label's measured
			// width.
			this.minecraft.p.a(label, 2, 25 + 10 * numActive, 16777215);
			this.minecraft.p.a(value, 2 + this.minecraft.p.a(label),
				25 + 10 * numActive, 65280);
			numActive++;
		}
		if (weatherEnabled) {
			String label = "Force Weather: ";
			String value = "";
			int color = 0;
			if (weatherType == 0) {
				value = "NONE";
				color = 16711680;
			} else if (weatherType == 1) {
				value = "RAIN";
				color = 255;
			} else if (weatherType == 2) {
				value = "SNOW";
				color = 16777215;
			}
			this.minecraft.p.a(label, 2, 25 + 10 * numActive, 16777215);
			this.minecraft.p.a(value, 2 + this.minecraft.p.a(label),
				25 + 10 * numActive,
				color);
			numActive++;
		}
		if (transEnabled) {
			String label = "Block Xray: ";
			String value = "ON";
			this.minecraft.p.a(label, 2, 25 + 10 * numActive, 16777215);
			this.minecraft.p.a(value, 2 + this.minecraft.p.a(label),
				25 + 10 * numActive, 65280);

			numActive++;
		}
		if (fogEnabled) {
			String label = "Force Fog: ";
			String value = "ON";
			this.minecraft.p.a(label, 2, 25 + 10 * numActive, 16777215);
			this.minecraft.p.a(value, 2 + this.minecraft.p.a(label),
				25 + 10 * numActive, 65280);

			numActive++;
		}
	}

	private void enumerateBlocks() {
		enumeratedBlocks.clear();

		@SuppressWarnings("unused")
		String texture = "/terrain.png";
		for (int i = 0; i < 256; i++) {
			// Only ids 0 to 255 are scanned, and only entries whose a() is non-null.
			if ((tt.e[i] != null) && (tt.e[i].a() != null)) {
				int index = tt.e[i].b(0);

				// alreadyEnum starts false for each of the 16 values, so a value that matches an
				// existing entry skips only itself.
				for (int j = 0; j < 16; j++) {
					boolean alreadyEnum = false;
					tv stack = new tv(tt.e[i], tt.e[i].k(), j);
					index = tt.e[i].f(stack);
					VWBlockInfo blockInfo = new VWBlockInfo(
						i,
						j,
						index,
						be.a().b(
							new StringBuilder()
							    .append(tt.e[i].j(stack))
							    .append(".name")
							    .toString()),
						stack);
					for (int k = 0; k < enumeratedBlocks.size(); k++) {
						if (compareItems(
							(VWBlockInfo) enumeratedBlocks.get(k),
							blockInfo)) {
							alreadyEnum = true;
							break;
						}
					}
					if (!alreadyEnum) {
						enumeratedBlocks.add(blockInfo);
					}
				}
			}
		}
	}

	/**
	 * Two entries count as duplicates when their names match ignoring case and their icon indexes
	 * are equal.
	 */
	private boolean compareItems(VWBlockInfo first, VWBlockInfo second) {
		return ((first.getBlockName().equalsIgnoreCase(second.getBlockName())) && (first
		    .getIconIndex() == second.getIconIndex()));
	}

	public void addTransEntry(int blockID, float alpha) {
		// Replaces any alpha already stored for the id; addHideEntry stores 0 instead.
		blocks.put(Integer.valueOf(blockID), Float.valueOf(alpha));
	}

	public void addHideEntry(int blockID) {
		blocks.put(Integer.valueOf(blockID), Float.valueOf(0.0F));
	}

	public void removeTransEntry(int blockID) {
		blocks.remove(Integer.valueOf(blockID));
	}
}
