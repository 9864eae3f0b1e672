/*
 * Builds the brush-parameter window: it holds one control for every option any brush can take,
 * shows only those that suit the current brush, and turns their values into an argument string.
 * The constructor creates every control once and gives each a unique name. Controls for different
 * brushes share the same positions, because only one brush's set is shown at a time. On each
 * update, parameters(brush, true) rebuilds the enableComp list of visible names, and update and
 * draw pass only those names to the controls. Calling parameters(brush, false) reads the controls
 * by name and returns the argument text for that brush.
 */
package alnerel.voxelsnipergui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

public class WindowParameters extends Window{

	/**
	 * Each button array is a group for one choice. Every button in a group gets the same array
	 * object, which is filled in as the buttons are created, so the later slots are still null
	 * while the earlier buttons are being built. parameters() reads a group by checking its
	 * buttons in a fixed order and taking the first one whose value is true.
	 */
	private ComponentButton[] sstairMode = new ComponentButton[4];
	private ComponentButton[] sstairDirection = new ComponentButton[4];
	private ComponentButton[] sstairTurning = new ComponentButton[2];

	/**
	 * Five preset buttons for the "e" brush. The last one, Custom, also decides whether the
	 * detailed erode and fill fields are shown.
	 */
	private ComponentButton[] eMode = new ComponentButton[5];
	
	/**
	 * Sub-command buttons for the "sp" brush. parameters() turns them into ss, sc, clear or ren.
	 */
	private ComponentButton[] spControls = new ComponentButton[4];

	/**
	 * Eleven tree types for the "t" brush. They sit in two columns of five, and the eleventh sits
	 * alone at the bottom of the left column.
	 */
	private ComponentButton[] tTypes = new ComponentButton[11];
	
	/**
	 * Stamp modes for the "cs" brush, which map to the sub-commands 0, a and f.
	 */
	private ComponentButton[] csMode = new ComponentButton[3];
	
	/**
	 * Rotation choices for the "cp" brush. They are placed in a cross and read in the order 0,
	 * 270, 90, 180.
	 */
	private ComponentButton[] cpRotation = new ComponentButton[4];
	
	/**
	 * Shape choices for the "blend" brush. When none is selected the shape is disc.
	 */
	private ComponentButton[] blendMode = new ComponentButton[4];
	
	/**
	 * Shape choices for the "shell" brush. When none is selected the shape is ball.
	 */
	private ComponentButton[] shellMode = new ComponentButton[3];
	
	/**
	 * Shape choices for the "splat" brush. Selecting Overlay also shows the depth controls.
	 */
	private ComponentButton[] splatMode = new ComponentButton[5];
	
	/**
	 * Modes for the "tpc" brush. Any state other than Accurate or Smooth gives "default".
	 */
	private ComponentButton[] tpcMode = new ComponentButton[3];
	
	/**
	 * Names of the controls to update and draw. update() replaces this with a new list on every
	 * call through parameters(brush, true). Entries are compared by equals against each control's
	 * name, so a typo here hides a control without any error.
	 */
	public List enableComp = new ArrayList();
	
	/**
	 * Every control is created here once and is never removed. Controls are later found only by
	 * the name string given as their fourth or fifth argument, so those strings must match exactly
	 * the ones used in parameters(). Many controls share a position, for example 4,28, because at
	 * most one brush's set is made visible at a time.
	 */
	public WindowParameters(GuiVoxelSniper gui, int x, int y) {
		super(gui, x, y, 5, 2, true, "Parameters");

		// The brush size field and its label are shown for most brushes. A "Text" entry is a label
		// and is shown or hidden by its own name.
		new ComponentField(this, 4, 14, 3, "Brush Size Field");
		new ComponentText(this, 32, 15, "Brush Size Text", "Brush Size");
		
		new ComponentCheck(this, 4, 28, "True Circle Check", false);
		new ComponentText(this, 14, 28, "True Circle Text", "True Circle");
		
		// A second true-circle checkbox, placed lower at y 56. The "c" brush uses it because that
		// brush puts its Height field at y 28, where the first checkbox sits.
		new ComponentCheck(this, 4, 56, "True Circle Check 2", false);
		new ComponentText(this, 14, 57, "True Circle Text 2", "True Circle");
		
		new ComponentField(this, 4, 28, 3, "Height Field");
		new ComponentText(this, 32, 29, "Height Text", "Height");
		
		new ComponentCheck(this, 4, 42, "Accurate Check", false);
		new ComponentText(this, 14, 42, "Accurate Text", "Accurate");
		
		new ComponentField(this, 4, 56, 4, "Growth Percent Field");
		new ComponentText(this, 37, 57, "Growth Percent Text", "Growth Percent");
		
		new ComponentField(this, 4, 70, 4, "Seed Percent Field");
		new ComponentText(this, 37, 71, "Seed Percent Text", "Seed Percent");
		
		new ComponentField(this, 4, 84, 2, "Recursions Field");
		new ComponentText(this, 27, 85, "Recursions Text", "Recursions");
		
		// Material choices for the "sstair" brush. When none is selected, parameters() falls back
		// to "block".
		sstairMode[0] = new ComponentButton(this, 4, 42, 5, "Block Button", "Block", sstairMode);
		sstairMode[1] = new ComponentButton(this, 4, 56, 5, "Step Button", "Step", sstairMode);
		sstairMode[2] = new ComponentButton(this, 4, 70, 5, "Wood Button", "Wood", sstairMode);
		sstairMode[3] = new ComponentButton(this, 4, 84, 5, "Cobble Button", "Cobble", sstairMode);
		
		// The four directions form a compass cross: N above, S below, W left and E right, all
		// around x 72, y 42. The same buttons also serve the "setrf" brush.
		sstairDirection[0] = new ComponentButton(this, 72, 32, 0, "North Button", "N", sstairDirection);
		sstairDirection[1] = new ComponentButton(this, 62, 42, 0, "West Button", "W", sstairDirection);
		sstairDirection[2] = new ComponentButton(this, 82, 42, 0, "East Button", "E", sstairDirection);
		sstairDirection[3] = new ComponentButton(this, 72, 52, 0, "South Button", "S", sstairDirection);	
				
		// Turning choices for "sstair". They give the tokens c and cc, and give nothing when
		// neither is selected.
		sstairTurning[0] = new ComponentButton(this, 57, 70, 6, "Clockwise Button", "Clock", sstairTurning);
		sstairTurning[1] = new ComponentButton(this, 57, 84, 6, "Counterclockwise Button", "C-Clock", sstairTurning);
		
		// One depth field and one All checkbox are shared by "splat" in overlay mode, "over",
		// "under" and "sc" (which uses only the depth field).
		new ComponentField(this, 4, 28, 3, "Depth Field");
		new ComponentText(this, 32, 29, "Depth Text", "Depth");
		
		new ComponentCheck(this, 4, 42, "All Check", false);
		new ComponentText(this, 14, 42, "All Text", "All");
		
		new ComponentText(this, 154, 15, "Preset Text", "Preset");
		
		// The erode presets sit in a right-hand column at x 140, so the custom fields on the left
		// can be shown next to them.
		eMode[0] = new ComponentButton(this, 140, 28, 10, "Melt Button", "Melt", eMode);
		eMode[1] = new ComponentButton(this, 140, 42, 10, "Fill Button", "Fill", eMode);
		eMode[2] = new ComponentButton(this, 140, 56, 10, "Smooth Button", "Smooth", eMode);
		eMode[3] = new ComponentButton(this, 140, 70, 10, "Lift Button", "Lift", eMode);
		eMode[4] = new ComponentButton(this, 140, 84, 10, "Custom Button", "Custom", eMode);
		
		new ComponentField(this, 4, 42, 3, "Erode Faces Field");
		new ComponentText(this, 32, 43, "Erode Faces Text", "Erode Faces");
		
		new ComponentField(this, 4, 56, 3, "Fill Faces Field");
		new ComponentText(this, 32, 57, "Fill Faces Text", "Fill Faces");
		
		new ComponentField(this, 4, 70, 3, "Erode Recursions Field");
		new ComponentText(this, 32, 71, "Erode Recursions Text", "Erode Recursions");
		
		new ComponentField(this, 4, 84, 3, "Fill Recursions Field");
		new ComponentText(this, 32, 85, "Fill Recursions Text", "Fill Recursions");
		
		// This toggle is shown only for the "drain" brush. parameters() never reads its value.
		new ComponentToggle(this, 4, 42, 14, "Disc Toggle", "Disc Toggle", "b drain d");
		
		// This toggle is shown for the "blend" brush. Its value is not read into the returned
		// string.
		new ComponentToggle(this, 4, 28, 14, "Exclude Water Toggle", "Water Toggle", "b bb water");
		
		new ComponentField(this, 4, 14, 3, "Y-Value Field");
		new ComponentText(this, 32, 15, "Y-Value Text", "Y-Value Size");
		
		new ComponentField(this, 4, 42, 3, "Inner Radius Field");
		new ComponentText(this, 32, 43, "Inner Radius Text", "Inner Radius Size");
		
		new ComponentField(this, 4, 28, 3, "X-Scale Field");
		new ComponentText(this, 32, 29, "X-Scale Text", "X-Scale");
		
		new ComponentField(this, 4, 42, 3, "Y-Scale Field");
		new ComponentText(this, 32, 43, "Y-Scale Text", "Y-Scale");
		
		new ComponentField(this, 4, 56, 3, "Time Step Field");
		new ComponentText(this, 32, 57, "Time Step Text", "Time Step");
		
		// Wide buttons, size 22, one per "sp" sub-command.
		spControls[0] = new ComponentButton(this, 4, 14, 22, "Endpoint Selection Button", "Endpoint Selection", spControls);
		spControls[1] = new ComponentButton(this, 4, 28, 22, "Control Point Selection Button", "Control Point Selection", spControls);
		spControls[2] = new ComponentButton(this, 4, 42, 22, "Clear Button", "Clear", spControls);
		spControls[3] = new ComponentButton(this, 4, 56, 22, "Render Button", "Render", spControls);
		
		new ComponentField(this, 4, 14, 3, "Width Field");
		new ComponentText(this, 32, 15, "Width Text", "Width");
		
		new ComponentCheck(this, 4, 42, "Down Check", false);
		new ComponentText(this, 14, 42, "Down Text", "Down");
		
		// Left column at x 7, right column at x 92. Rows step by 14 pixels, from y 14 to y 70.
		tTypes[0] = new ComponentButton(this, 7, 14, 14, "Tree Button", "Tree", tTypes);
		tTypes[1] = new ComponentButton(this, 7, 28, 14, "Big Tree Button", "Big Tree", tTypes);
		tTypes[2] = new ComponentButton(this, 7, 42, 14, "Redwood Button", "Redwood", tTypes);
		tTypes[3] = new ComponentButton(this, 7, 56, 14, "Tall Redwood Button", "Tall Redwood", tTypes);
		tTypes[4] = new ComponentButton(this, 7, 70, 14, "Birch Button", "Birch", tTypes);
		tTypes[5] = new ComponentButton(this, 92, 14, 14, "Jungle Button", "Jungle", tTypes);
		tTypes[6] = new ComponentButton(this, 92, 28, 14, "Small Jungle Button", "Small Jungle", tTypes);
		tTypes[7] = new ComponentButton(this, 92, 42, 14, "Jungle Bush Button", "Jungle Bush", tTypes);
		tTypes[8] = new ComponentButton(this, 92, 56, 14, "Red Mushroom Button", "Red Mushroom", tTypes);
		tTypes[9] = new ComponentButton(this, 92, 70, 14, "Swamp Button", "Swamp", tTypes);
		// The eleventh button fills row y 84 on the left and is given size 31 instead of 14.
		tTypes[10] = new ComponentButton(this, 7, 84, 31, "Brown Mushroom Button", "Brown Mushroom", tTypes);
		
		// Controls for the "gt" brush. They fill a left column at x 4 and a right column at x 100,
		// down to y 98.
		new ComponentField(this, 4, 14, 3, "Leaf Type Field");
		new ComponentText(this, 32, 15, "Leaf Type Text", "Leaf Type");
		
		new ComponentField(this, 4, 28, 3, "Wood Type Field");
		new ComponentText(this, 32, 28, "Wood Type Text", "Wood Type");
		
		new ComponentField(this, 4, 42, 3, "Thickness Field");
		new ComponentText(this, 32, 43, "Thickness Text", "Thickness");
		
		new ComponentField(this, 4, 56, 3, "Start Height Field");
		new ComponentText(this, 32, 57, "Start Height Text", "Start Height");
		
		new ComponentField(this, 4, 70, 3, "Root Length Field");
		new ComponentText(this, 32, 71, "Root Length Text", "Root Length");
		
		new ComponentField(this, 4, 84, 3, "Trunk Slope Field");
		new ComponentText(this, 32, 85, "Trunk Slope Text", "Trunk Slope");
		
		new ComponentField(this, 100, 14, 3, "Branch Length Field");
		new ComponentText(this, 128, 15, "Branch Length Text", "Branch Length");
		
		new ComponentField(this, 100, 28, 3, "Min Roots Field");
		new ComponentText(this, 128, 29, "Min Roots Text", "Min Roots");
		
		new ComponentField(this, 100, 42, 3, "Max Roots Field");
		new ComponentText(this, 128, 43, "Max Roots Text", "Max Roots");
		
		new ComponentField(this, 100, 56, 3, "Min Height Field");
		new ComponentText(this, 128, 57, "Min Height Text", "Min Height");
		
		new ComponentField(this, 100, 70, 3, "Max Height Field");
		new ComponentText(this, 128, 71, "Max Height Text", "Max Height");
		
		new ComponentField(this, 100, 84, 3, "Min Node Size Field");
		new ComponentText(this, 128, 85, "Min Node Size Text", "Min Node Size");
		
		new ComponentField(this, 100, 98, 3, "Max Node Size Field");
		new ComponentText(this, 128, 99, "Max Node Size Text", "Max Node Size");
		
		// The root-float checkbox sits at x 13, y 100, below the left column of "gt" fields.
		new ComponentCheck(this, 13, 100, "Root Float Check", false);
		new ComponentText(this, 23, 100, "Root Float Text", "Root Float");
		
		// The centroid field is shared by the "c" and "cs" brushes.
		new ComponentField(this, 4, 42, 3, "Centroid Field");
		new ComponentText(this, 32, 43, "Centroid Text", "Centroid");
		
		csMode[0] = new ComponentButton(this, 4, 56, 6, "Default Stamp Button", "Default", csMode);
		csMode[1] = new ComponentButton(this, 4, 70, 6, "No-Air Stamp Button", "No-Air", csMode);
		csMode[2] = new ComponentButton(this, 4, 84, 6, "Fill Stamp Button", "Fill", csMode);
		
		new ComponentText(this, 14, 14, "Rotation Text", "Rotation");
		
		// The rotation buttons form a cross: 0 at the top (24,24), 270 on the left (4,44), 90 on
		// the right (44,44) and 180 at the bottom (24,64).
		cpRotation[0] = new ComponentButton(this, 24, 24, 2, "0 Button", "0", cpRotation);
		cpRotation[1] = new ComponentButton(this, 4, 44, 2, "270 Button", "270", cpRotation);
		cpRotation[2] = new ComponentButton(this, 44, 44, 2, "90 Button", "90", cpRotation);
		cpRotation[3] = new ComponentButton(this, 24, 64, 2, "180 Button", "180", cpRotation);
		
		// A list control filled from LiteModVoxelSniperGUI.ENTITY_LIST. For the "en" brush, its
		// value is added as one argument.
		new ComponentList(this, 4, 28, 20, "Entity List", LiteModVoxelSniperGUI.ENTITY_LIST);
		
		new ComponentText(this, 119, 29, "Entity Text", "Entity");
		
		// These toggles are shown for "cp" and "el". parameters() does not read either of them.
		new ComponentToggle(this, 4, 84, 14, "Paste Air Toggle", "Air Toggle", "b cp air");
		new ComponentToggle(this, 4, 70, 14, "Ellipse Fill Toggle", "Fill Toggle", "b el fill");
		
		// Controls for the "hr" brush. They produce the tokens oct, amp and freq.
		new ComponentField(this, 4, 14, 4, "Octaves Field");
		new ComponentText(this, 37, 15, "Octaves Text", "Octaves");
		
		new ComponentField(this, 4, 28, 4, "Amplitude Field");
		new ComponentText(this, 37, 28, "Amplitude Text", "Amplitude");
		
		new ComponentField(this, 4, 42, 4, "Frequency Field");
		new ComponentText(this, 37, 43, "Frequency Text", "Frequency");
		
		// "Shape" headings for blend, shell and splat. Each is a separate label because the three
		// sit at different positions.
		new ComponentText(this, 20, 43, "Blend Shape Text", "Shape");
		
		blendMode[0] = new ComponentButton(this, 4, 56, 10, "Blend Disc Button", "Disc", blendMode);
		blendMode[1] = new ComponentButton(this, 4, 70, 10, "Blend Ball Button", "Ball", blendMode);
		blendMode[2] = new ComponentButton(this, 4, 84, 10, "Blend Voxel Disc Button", "Voxel Disc", blendMode);
		blendMode[3] = new ComponentButton(this, 4, 98, 10, "Blend Voxel Button", "Voxel", blendMode);
		
		new ComponentText(this, 20, 29, "Shell Shape Text", "Shape");
		
		shellMode[0] = new ComponentButton(this, 4, 42, 10, "Shell Ball Button", "Ball", shellMode);
		shellMode[1] = new ComponentButton(this, 4, 56, 10, "Shell Voxel Button", "Voxel", shellMode);
		shellMode[2] = new ComponentButton(this, 4, 70, 10, "Shell Set Button", "Set", shellMode);
		
		new ComponentText(this, 156, 15, "Splat Shape Text", "Shape");
		
		splatMode[0] = new ComponentButton(this, 140, 28, 10, "Splat Disc Button", "Disc", splatMode);
		splatMode[1] = new ComponentButton(this, 140, 42, 10, "Splat Ball Button", "Ball", splatMode);
		splatMode[2] = new ComponentButton(this, 140, 56, 10, "Splat Voxel Disc Button", "Voxel Disc", splatMode);
		splatMode[3] = new ComponentButton(this, 140, 70, 10, "Splat Voxel Button", "Voxel", splatMode);
		splatMode[4] = new ComponentButton(this, 140, 84, 10, "Splat Overlay Button", "Overlay", splatMode);
		
		new ComponentText(this, 20, 15, "TPC Mode Text", "Mode");
		
		tpcMode[0] = new ComponentButton(this, 4, 28, 10, "TPC Accurate Button", "Accurate", tpcMode);
		tpcMode[1] = new ComponentButton(this, 4, 42, 10, "TPC Default Button", "Default", tpcMode);
		tpcMode[2] = new ComponentButton(this, 4, 56, 10, "TPC Smooth Button", "Smooth", tpcMode);
		
		new ComponentCheck(this, 4, 28, "Selection Check", false);
		new ComponentText(this, 14, 28, "Selection Text", "Selection");
		
		// The X, Y and Z fields are shared by "tr", which needs all three, and by "mv", which
		// takes each one on its own.
		new ComponentField(this, 4, 14, 5, "X Field");
		new ComponentText(this, 42, 15, "X Text", "X");
		
		new ComponentField(this, 4, 28, 5, "Y Field");
		new ComponentText(this, 42, 29, "Y Text", "Y");
		
		new ComponentField(this, 4, 42, 5, "Z Field");
		new ComponentText(this, 42, 43, "Z Text", "Z");
		
		// Water and floor level fields for the "fo" brush. They produce the tokens yo and yl.
		new ComponentField(this, 4, 14, 3, "Water Level Field");
		new ComponentText(this, 32, 15, "Water Level Text", "Water Level");
		
		new ComponentField(this, 4, 28, 3, "Floor Level Field");
		new ComponentText(this, 32, 29, "Floor Level Text", "Floor Level");
		
		// A list control filled from LiteModVoxelSniperGUI.BIOME_LIST. Its value is passed on as
		// given for the "bio" brush.
		new ComponentList(this, 4, 14, 25, "Biome List", LiteModVoxelSniperGUI.BIOME_LIST);
		
		new ComponentText(this, 144, 15, "Biome Text", "Biome");
		
		// Pitch, roll and yaw fields for the "rot3" brush. They produce p, r and y tokens.
		new ComponentField(this, 4, 14, 3, "Pitch Field");
		new ComponentText(this, 32, 15, "Pitch Text", "Pitch");
		
		new ComponentField(this, 4, 28, 3, "Roll Field");
		new ComponentText(this, 32, 29, "Roll Text", "Roll");
		
		new ComponentField(this, 4, 42, 3, "Yaw Field");
		new ComponentText(this, 32, 43, "Yaw Text", "Yaw");
	
	}
	
	/**
	 * Runs the drag handling, then picks the visible controls for the current brush, then updates
	 * only those. Control 0 is always updated.
	 */
	@Override
	public void update(int mouseX, int mouseY){
		
		// Mouse.isButtonDown(0) polls the LWJGL left button directly, so dragging follows the
		// button's live state rather than click events.
		if(Mouse.isButtonDown(0))
		{
			// && binds tighter than ||, so this reads as (inside and nobody else is dragging) or
			// already selected. Once a drag starts, it keeps going even after the cursor leaves
			// the window.
			if(this.isMouseInBounds(mouseX, mouseY) && !gui.dragging || isSelected){
				// On the first frame of a press, this only records the anchor point. It also
				// claims gui.dragging so other windows see a drag in progress.
				if(!isSelected)
				{
					ox = mouseX;
					oy = mouseY;
					isSelected = true;
					gui.dragging = true;
				}
				else
				{
					// The window moves by the change since the last frame, and then the anchor is
					// reset. For example, with the anchor at 100,50 and the mouse now at 110,47, x
					// gains 10, y loses 3, and the anchor becomes 110,47.
					x += (mouseX - ox);
					y += (mouseY - oy);
					ox = mouseX;
					oy = mouseY;
				}
				
			}
		}else{
			// Releasing the button ends only this window's drag. gui.dragging is cleared only if
			// this window had set the selection.
			if(isSelected)
			{
				isSelected = false;
				gui.dragging = false;
			}
		}
		
		// This runs after the drag step, so it sees the position set this frame.
		this.checkInBounds();
		
		// Control 0 is updated even when the window is closed. The loop below starts at 1 so that
		// it is not updated twice.
		components[0].update(mouseX, mouseY);
		
		// The enabled list must be rebuilt before the loop reads it. The returned string is not
		// used, because with true as the second argument it is always empty.
		String brush = gui.getBrush();
		this.parameters(brush, true);
		
		if(open){
			// Unused slots in components may be null and are skipped. Everything else is updated
			// only if its name is in enableComp.
			for(int i = 1; i < componentnumber; i ++){
				if(components[i] != null) if(enableComp.contains(components[i].name))components[i].update(mouseX, mouseY);
				
			}
		}
	}
	
	/**
	 * When the window is open, passes gui.b a grid of 30-pixel cells with corners, edges and a
	 * filled interior. When it is closed, passes only a single 12-pixel-high bar. After that, it
	 * draws control 0, the enabled controls and the caption.
	 */
	@Override
	public void draw(){
		if(open){
			// The right and bottom corners sit at 30 + 30*width and 30 + 30*height. For example,
			// with width 5 and height 2, the right corner is at x+180 and the bottom one at y+90,
			// so the frame spans 210 by 120.
			gui.b(x , y, 2, 10, 30, 30);
			gui.b(x + 30 + 30 * width, y, 64, 10, 30, 30);
			gui.b(x , y + 30 + 30 * height, 2, 72, 30, 30);
			gui.b(x + 30 + 30 * width, y + 30 + 30 * height, 64, 72, 30, 30);
			
			// The top and bottom edges get one cell per column, between the two corners.
			for(int i = 0; i < width; i ++){
				gui.b(x + 30 + 30 * i, y, 33, 10, 30, 30);
				gui.b(x + 30 + 30 * i, y + 30 + 30 * height, 33, 72, 30, 30);
			}
			// The left and right edges get one cell per row, between the two corners.
			for(int i = 0; i < height; i ++){
				gui.b(x, y + 30 + 30 * i, 2, 41, 30, 30);
				gui.b(x + 30 + 30 * width, y + 30 + 30 * i, 64, 41, 30, 30);
			}
			
			// Interior cells fill a width by height grid. With width 5 and height 2, that is ten
			// cells.
			for(int i = 0; i < width; i ++){
				for(int j = 0; j < height; j ++){
					gui.b(x + 30 + 30 * i, y + 30 + 30 * j, 33, 41, 30, 30);
				}
			}
		}else{
			// When closed, only the top row is passed, at height 12 and with a separate source
			// offset.
			gui.b(x , y, 95, 10, 30, 12);
			gui.b(x + 30 + 30 * width, y, 157, 10, 30, 12);
			for(int i = 0; i < width; i ++){
				gui.b(x + 30 + 30 * i, y, 126, 10, 30, 12);
			}
		}
		
		// Control 0 is drawn whether or not the window is open, which matches update().
		components[0].draw();
		
		if(open){
			// This uses the same filter as update(), so a control is drawn only when it is also
			// updated.
			for(int i = 1; i < componentnumber; i ++){
				if(components[i] != null)if(enableComp.contains(components[i].name))components[i].draw();
			}
		}
		
		// The caption is placed 3 pixels right of and 2 pixels below the window's top-left corner.
		gui.getFontRenderer().b(caption, x + 3, y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);
		
	}
	
	/**
	 * Linear search by exact name. It returns the value of the first matching control, whether or
	 * not that control is enabled. parameters() relies on this to read values while building the
	 * string.
	 */
	public String getComponentValue(String name){
		for(Component component : components){
			if(component != null){
				if(component.name.equals(name)){
					return component.getValue();
				}
			}
		}
		// An unknown name gives "". Boolean.valueOf("") is false, so a missing button reads as not
		// selected, and a missing field is skipped by the non-empty checks.
		return "";
		
	}
	
	/**
	 * Used in two modes. When listOnly is true, this only rebuilds enableComp for the brush and
	 * returns "". When listOnly is false, enableComp is left alone and the selected values are
	 * joined into an argument string. Each brush name matches at most one branch. An unknown brush
	 * gives an empty list or "". brush must not be null, since the first comparison dereferences it.
	 */
	public String parameters(String brush, boolean listOnly){
		String args = "";
		// A new list is made rather than cleared, so any reference to the old list keeps its
		// previous contents.
		if(listOnly)enableComp = new ArrayList();
		
		// These three brushes share one branch. The true-circle check's value string is appended
		// after a space as it stands, even when it is empty.
		if(brush.equals("d") || brush.equals("df") || brush.equals("b")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				args += " " + getComponentValue("True Circle Check");
			}
		}
		
		// These brushes only show the size field. Since the condition requires listOnly, they add
		// nothing to the string.
		if((brush.equals("vd") || brush.equals("vdf") || brush.equals("v")) && listOnly){
			enableComp.add("Brush Size Field");
			enableComp.add("Brush Size Text");
		}
		
		if((brush.equals("l")) && listOnly){
			
		}
		
		if((brush.equals("tri")) && listOnly){
			
		}
		
		// Example: height 5 with Accurate unchecked gives " h5 inacc". With an empty height field,
		// only " inacc" or " acc" is produced.
		if(brush.equals("dome")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Height Field");
				enableComp.add("Height Text");
				enableComp.add("Accurate Check");
				enableComp.add("Accurate Text");
			}else{
				String height = getComponentValue("Height Field");
				boolean accurate = Boolean.valueOf(getComponentValue("Accurate Check"));
				if(!height.equals("")) args += " h" + height;
				if(accurate)args += " acc";
				else args += " inacc";
			}
		}
		
		// The depth controls depend on the Overlay button's value at the moment this runs.
		// update() calls this before the controls update, so selecting Overlay shows them on the
		// next call.
		if(brush.equals("splat")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Growth Percent Field");
				enableComp.add("Growth Percent Text");
				enableComp.add("Seed Percent Field");
				enableComp.add("Seed Percent Text");
				enableComp.add("Recursions Field");
				enableComp.add("Recursions Text");
				enableComp.add("Splat Shape Text");
				enableComp.add("Splat Disc Button");
				enableComp.add("Splat Ball Button");
				enableComp.add("Splat Voxel Disc Button");
				enableComp.add("Splat Voxel Button");
				enableComp.add("Splat Overlay Button");
				if(Boolean.valueOf(getComponentValue("Splat Overlay Button"))){
					enableComp.add("Depth Field");
					enableComp.add("Depth Text");
					enableComp.add("All Check");
					enableComp.add("All Text");
				}
			}else{
				// The first true button wins, and "disc" is used when none is. This token has no
				// leading space. For example, Ball with seed 50 and recursions 3 gives "ball s50
				// r3".
				String shape = (Boolean.valueOf(getComponentValue("Splat Disc Button")) ? "disc" :
							   (Boolean.valueOf(getComponentValue("Splat Ball Button")) ? "ball" :
							   (Boolean.valueOf(getComponentValue("Splat Voxel Disc Button")) ? "voxeldisc" :
							   (Boolean.valueOf(getComponentValue("Splat Voxel Button")) ? "voxel" :
							   (Boolean.valueOf(getComponentValue("Splat Overlay Button")) ? "teroverlay" : "disc")))));
				
				args += shape;
				String growthPercent = getComponentValue("Growth Percent Field");
				String seedPercent = getComponentValue("Seed Percent Field");
				String recursions = getComponentValue("Recursions Field");
				// Tokens are added in the order seed, growth, recursions, whatever order the
				// fields appear in. Empty fields are skipped.
				if(!seedPercent.equals(""))args += " s" + seedPercent;
				if(!growthPercent.equals(""))args += " g" + growthPercent;
				if(!recursions.equals(""))args += " r" + recursions;
				// The depth and all/some tokens are added only in overlay mode, and they follow
				// the seed, growth and recursion tokens.
				if(Boolean.valueOf(getComponentValue("Splat Overlay Button"))){
					String depth = getComponentValue("Depth Field");
					boolean all = Boolean.valueOf(getComponentValue("All Check"));
					if(!depth.equals(""))args += " d" + depth;
					if(all)args += " all";
					else args += " some";
				}
			}
		}
		
		// Blob adds only an optional growth token, for example " g20".
		if(brush.equals("blob")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Growth Percent Field");
				enableComp.add("Growth Percent Text");
			}else{
				String growthPercent = getComponentValue("Growth Percent Field");
				if(!growthPercent.equals(""))args += " g" + growthPercent;
			}
		}
		
		if(brush.equals("sstair")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Height Field");
				enableComp.add("Height Text");
				enableComp.add("Block Button");
				enableComp.add("Step Button");
				enableComp.add("Wood Button");
				enableComp.add("Cobble Button");
				enableComp.add("North Button");
				enableComp.add("West Button");
				enableComp.add("East Button");
				enableComp.add("South Button");
				enableComp.add("Clockwise Button");
				enableComp.add("Counterclockwise Button");
			}else{
				// The material falls back to "block". Direction and turning fall back to empty,
				// and empty tokens are left out below.
				String shape = (Boolean.valueOf(getComponentValue("Block Button")) ? "block" :
							   (Boolean.valueOf(getComponentValue("Step Button")) ? "step" :
							   (Boolean.valueOf(getComponentValue("Wood Button")) ? "woodstair" :
							   (Boolean.valueOf(getComponentValue("Cobble Button")) ? "cobblestair" : "block"))));
				String dir = (Boolean.valueOf(getComponentValue("North Button")) ? "n" :
							 (Boolean.valueOf(getComponentValue("West Button")) ? "w" :
							 (Boolean.valueOf(getComponentValue("East Button")) ? "e" :
							 (Boolean.valueOf(getComponentValue("South Button")) ? "s" : ""))));
				String turn = (Boolean.valueOf(getComponentValue("Clockwise Button")) ? "c" :
							  (Boolean.valueOf(getComponentValue("Counterclockwise Button")) ? "cc" : ""));
				// The order is material, turning, direction. For example, Step with Clockwise and
				// North gives " step c n".
				args += " " + shape;
				if(!turn.equals(""))args += " " + turn;
				if(!dir.equals(""))args += " " + dir;
			}
		}
		
		if(brush.equals("shell")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Shell Shape Text");
				enableComp.add("Shell Ball Button");
				enableComp.add("Shell Voxel Button");
				enableComp.add("Shell Set Button");
			}else{
				// This has no leading space, like the splat and blend shapes. Ball is both the
				// first choice and the fallback.
				String shape = (Boolean.valueOf(getComponentValue("Shell Ball Button")) ? "ball" :
								(Boolean.valueOf(getComponentValue("Shell Voxel Button")) ? "voxel" :
								(Boolean.valueOf(getComponentValue("Shell Set Button")) ? "set" : "ball")));
				
				args += shape;
			}
		}
		
		if((brush.equals("set")) && listOnly){
			
		}
		
		// Only recursions are read. For example, 4 gives " r4".
		if(brush.equals("j")){
			if(listOnly){
				enableComp.add("Recursions Field");
				enableComp.add("Recursions Text");
			}else{
				String recursions = getComponentValue("Recursions Field");
				if(!recursions.equals(""))args += " r" + recursions;
			}
		}
		
		// This brush uses the second true-circle checkbox. Its raw value is appended after h and
		// c, and only when it is non-empty.
		if(brush.equals("c")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Height Field");
				enableComp.add("Height Text");
				enableComp.add("Centroid Field");
				enableComp.add("Centroid Text");
				enableComp.add("True Circle Check 2");
				enableComp.add("True Circle Text 2");
			}else{
				String height = getComponentValue("Height Field");
				String centroid = getComponentValue("Centroid Field");
				String trueCircle = getComponentValue("True Circle Check 2");
				if(!height.equals(""))args += " h" + height;
				if(!centroid.equals(""))args += " c" + centroid;
				if(!trueCircle.equals(""))args += " " + trueCircle;
			}
		}
		
		// The inner radius comes before the true-circle value. The true-circle value is always
		// appended, so an empty value still leaves a trailing space.
		if(brush.equals("ri")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Inner Radius Field");
				enableComp.add("Inner Radius Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				String trueCircle = getComponentValue("True Circle Check");
				String innerRadius = getComponentValue("Inner Radius Field");
				if(!innerRadius.equals(""))args += " ir" + innerRadius;
				args += " " + trueCircle;
			}
		}
		
		// The fill toggle is shown but not read here. Only the x, y and t tokens come from the
		// fields. For example, 2, 3 and 0.1 give " x2 y3 t0.1".
		if(brush.equals("el")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("X-Scale Field");
				enableComp.add("X-Scale Text");
				enableComp.add("Y-Scale Field");
				enableComp.add("Y-Scale Text");
				enableComp.add("Time Step Field");
				enableComp.add("Time Step Text");
				enableComp.add("Ellipse Fill Toggle");
			}else{
				String xScale = getComponentValue("X-Scale Field");
				String yScale = getComponentValue("Y-Scale Field");
				String timeStep = getComponentValue("Time Step Field");
				if(!xScale.equals(""))args += " x" + xScale;
				if(!yScale.equals(""))args += " y" + yScale;
				if(!timeStep.equals(""))args += " t" + timeStep;
			}
		}
		
		// Only the first selected sub-command is sent. When none is selected, nothing is appended.
		if(brush.equals("sp")){
			if(listOnly){
				enableComp.add("Endpoint Selection Button");
				enableComp.add("Control Point Selection Button");
				enableComp.add("Clear Button");
				enableComp.add("Render Button");
			}else{
				String subCmd = (Boolean.valueOf(getComponentValue("Endpoint Selection Button")) ? "ss" :
							    (Boolean.valueOf(getComponentValue("Control Point Selection Button")) ? "sc" : 
							    (Boolean.valueOf(getComponentValue("Clear Button")) ? "clear" : 
							    (Boolean.valueOf(getComponentValue("Render Button")) ? "ren" : ""))));
				if(!subCmd.equals(""))args += " " + subCmd;
			}
		}
		
		// The direction is always present. An unchecked Down gives "up", for example " h4 w2 up".
		if(brush.equals("p")){
			if(listOnly){
				enableComp.add("Height Field");
				enableComp.add("Height Text");
				enableComp.add("Width Field");
				enableComp.add("Width Text");
				enableComp.add("Down Check");
				enableComp.add("Down Text");
			}else{
				String height = getComponentValue("Height Field");
				String width = getComponentValue("Width Field");
				String dir = (Boolean.valueOf(getComponentValue("Down Check")) ? "down" : "up");
				if(!height.equals(""))args += " h" + height;
				if(!width.equals(""))args += " w" + width;
				args += " " + dir;
			}
		}
		
		// The Default button is shown but never tested. Any state other than Accurate or Smooth
		// yields "default".
		if(brush.equals("tpc")){
			if(listOnly){
				enableComp.add("TPC Mode Text");
				enableComp.add("TPC Accurate Button");
				enableComp.add("TPC Default Button");
				enableComp.add("TPC Smooth Button");
			} else {
				String mode = (Boolean.valueOf(getComponentValue("TPC Accurate Button")) ? "accurate" :
							  (Boolean.valueOf(getComponentValue("TPC Smooth Button")) ? "smooth" : "default"));
				args += " " + mode;
			}
		}
		
		// When the box is checked, "cs" is appended with no leading space. Otherwise the string
		// stays empty.
		if(brush.equals("o")){
			if(listOnly){
				enableComp.add("Selection Check");
				enableComp.add("Selection Text");
			}else{
				if(Boolean.valueOf(getComponentValue("Selection Check")))args += "cs";
			}
		}
		
		// The selection flag "s" comes first, with no space, and is followed by an optional " y"
		// token. For example, checked with 64 gives "s y64".
		if(brush.equals("ca")){
			if(listOnly){
				enableComp.add("Y-Value Field");
				enableComp.add("Y-Value Text");
				enableComp.add("Selection Check");
				enableComp.add("Selection Text");
			}else{
				if(Boolean.valueOf(getComponentValue("Selection Check")))args += "s";
				String yValue = getComponentValue("Y-Value Field");
				if(!yValue.equals(""))args += " y" + yValue;
			}
		}
		
		// The custom fields depend on the Custom button's state at this call. As with splat
		// overlay, they appear on the update after it is selected.
		if(brush.equals("e")){
			if(listOnly){
				enableComp.add("Preset Text");
				enableComp.add("Melt Button");
				enableComp.add("Fill Button");
				enableComp.add("Smooth Button");
				enableComp.add("Lift Button");
				enableComp.add("Custom Button");
				if(Boolean.valueOf(getComponentValue("Custom Button"))){
					enableComp.add("Brush Size Field");
					enableComp.add("Brush Size Text");
					enableComp.add("True Circle Check");
					enableComp.add("True Circle Text");
					enableComp.add("Erode Faces Field");
					enableComp.add("Erode Faces Text");
					enableComp.add("Fill Faces Field");
					enableComp.add("Fill Faces Text");
					enableComp.add("Erode Recursions Field");
					enableComp.add("Erode Recursions Text");
					enableComp.add("Fill Recursions Field");
					enableComp.add("Fill Recursions Text");
				}
			}else{
				// The first selected preset wins. When none is selected, the mode is empty and
				// nothing is appended.
				String mode = (Boolean.valueOf(getComponentValue("Melt Button")) ? "melt" :
							  (Boolean.valueOf(getComponentValue("Fill Button")) ? "fill" :
							  (Boolean.valueOf(getComponentValue("Smooth Button")) ? "smooth" :
							  (Boolean.valueOf(getComponentValue("Lift Button")) ? "lift" :
							  (Boolean.valueOf(getComponentValue("Custom Button")) ? "custom" : "")))));
				if(!mode.equals("")){
					// Custom sends the fields instead of a preset word, in the order e, f, re, rf,
					// then b with the brush size. Each token is left out when its field is empty.
					if(mode.equals("custom")){
						String erodeFaces = getComponentValue("Erode Faces Field");
						String fillFaces = getComponentValue("Fill Faces Field");
						String erodeRecursions = getComponentValue("Erode Recursions Field");
						String fillRecursions = getComponentValue("Fill Recursions Field");
						if(!erodeFaces.equals(""))args += " e" + erodeFaces;
						if(!fillFaces.equals(""))args += " f" + fillFaces;
						if(!erodeRecursions.equals(""))args += " re" + erodeRecursions;
						if(!fillRecursions.equals(""))args += " rf" + fillRecursions;
						if(!getComponentValue("Brush Size Field").equals(""))args += " b" + getComponentValue("Brush Size Field");
					}else{
						args += " " + mode;
					}
				}
			}
		}
		
		// Shows only the size field. Like the other listOnly branches, it adds nothing to the
		// string.
		if(brush.equals("re") && listOnly){
			enableComp.add("Brush Size Field");
			enableComp.add("Brush Size Text");
		}
		
		// This gives the same tokens as the splat overlay part and the "under" brush. For example,
		// depth 3 with All unchecked gives " d3 some".
		if(brush.equals("over")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Depth Field");
				enableComp.add("Depth Text");
				enableComp.add("All Check");
				enableComp.add("All Text");
			}else{
				String depth = getComponentValue("Depth Field");
				boolean all = Boolean.valueOf(getComponentValue("All Check"));
				if(!depth.equals(""))args += " d" + depth;
				if(all)args += " all";
				else args += " some";
			}
		}
		
		// This is the same logic as "over", reading the same shared depth field and All checkbox.
		if(brush.equals("under")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Depth Field");
				enableComp.add("Depth Text");
				enableComp.add("All Check");
				enableComp.add("All Text");
			}else{
				String depth = getComponentValue("Depth Field");
				boolean all = Boolean.valueOf(getComponentValue("All Check"));
				if(!depth.equals(""))args += " d" + depth;
				if(all)args += " all";
				else args += " some";
			}
		}
		
		// The water toggle is shown but not read. Only the shape word is added, with no leading
		// space, and it falls back to "disc".
		if(brush.equals("blend")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Exclude Water Toggle");
				enableComp.add("Blend Shape Text");
				enableComp.add("Blend Disc Button");
				enableComp.add("Blend Ball Button");
				enableComp.add("Blend Voxel Disc Button");
				enableComp.add("Blend Voxel Button");
			}else{
				String shape = (Boolean.valueOf(getComponentValue("Blend Disc Button")) ? "disc" :
							   (Boolean.valueOf(getComponentValue("Blend Ball Button")) ? "ball" :
							   (Boolean.valueOf(getComponentValue("Blend Voxel Disc Button")) ? "voxeldisc" :
							   (Boolean.valueOf(getComponentValue("Blend Voxel Button")) ? "voxel" : "disc"))));
				args += shape;
			}
			
		}
		
		// The disc toggle is shown but not read. Only the true-circle value is appended.
		if(brush.equals("drain")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
				enableComp.add("Disc Toggle");
			}else{
				args += " " + getComponentValue("True Circle Check");
			}
			
		}
		
		// Shows only the size field and adds nothing to the string.
		if(brush.equals("snow") && listOnly){
			enableComp.add("Brush Size Field");
			enableComp.add("Brush Size Text");
		}
		
		// Both tokens are optional. For example, water 62 and floor 40 give " yo62 yl40".
		if(brush.equals("fo")){
			if(listOnly){
				enableComp.add("Water Level Field");
				enableComp.add("Water Level Text");
				enableComp.add("Floor Level Field");
				enableComp.add("Floor Level Text");
			}else{
				String waterLevel = getComponentValue("Water Level Field");
				String floorLevel = getComponentValue("Floor Level Field");
				if(!waterLevel.equals("")) args += " yo" + waterLevel;
				if(!floorLevel.equals("")) args += " yl" + floorLevel;
			}
		}
		
		// Same as "ex", "cls" and "fert": a space followed by the raw true-circle value.
		if(brush.equals("fd")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				String trueCircle = getComponentValue("True Circle Check");
				args += " " + trueCircle;
			}
			
		}
		
		if(brush.equals("ex")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				String trueCircle = getComponentValue("True Circle Check");
				args += " " + trueCircle;
			}
			
		}
		
		// Only the first selected type is sent. With none selected, nothing is appended.
		if(brush.equals("t")){
			if(listOnly){
				enableComp.add("Tree Button");
				enableComp.add("Big Tree Button");
				enableComp.add("Redwood Button");
				enableComp.add("Tall Redwood Button");
				enableComp.add("Birch Button");
				enableComp.add("Jungle Button");
				enableComp.add("Small Jungle Button");
				enableComp.add("Jungle Bush Button");
				enableComp.add("Red Mushroom Button");
				enableComp.add("Swamp Button");
				enableComp.add("Brown Mushroom Button");
				
			}else{
				String type = (Boolean.valueOf(getComponentValue("Tree Button")) ? "tree" :
							  (Boolean.valueOf(getComponentValue("Big Tree Button")) ? "big_tree" :
							  (Boolean.valueOf(getComponentValue("Redwood Button")) ? "redwood" :
							  (Boolean.valueOf(getComponentValue("Tall Redwood Button")) ? "tall_redwood" :
							  (Boolean.valueOf(getComponentValue("Birch Button")) ? "birch" :
							  (Boolean.valueOf(getComponentValue("Jungle Button")) ? "jungle" :
							  (Boolean.valueOf(getComponentValue("Small Jungle Button")) ? "small_jungle" :
							  (Boolean.valueOf(getComponentValue("Jungle Bush Button")) ? "jungle_bush" :
							  (Boolean.valueOf(getComponentValue("Red Mushroom Button")) ? "red_mushroom" :
							  (Boolean.valueOf(getComponentValue("Swamp Button")) ? "swamp" : 
							  (Boolean.valueOf(getComponentValue("Brown Mushroom Button")) ? "brown_mushroom" : "")))))))))));
				if(!type.equals(""))args += " " + type;
			}
		}
		
		// Fourteen controls, each mapped to its own prefix. The order of tokens in the string
		// follows the order they are checked in, not the layout on screen.
		if(brush.equals("gt")){
			if(listOnly){
				enableComp.add("Leaf Type Field");
				enableComp.add("Leaf Type Text");
				enableComp.add("Wood Type Field");
				enableComp.add("Wood Type Text");
				enableComp.add("Thickness Field");
				enableComp.add("Thickness Text");
				enableComp.add("Root Float Check");
				enableComp.add("Root Float Text");
				enableComp.add("Start Height Field");
				enableComp.add("Start Height Text");
				enableComp.add("Root Length Field");
				enableComp.add("Root Length Text");
				enableComp.add("Trunk Slope Field");
				enableComp.add("Trunk Slope Text");
				enableComp.add("Branch Length Field");
				enableComp.add("Branch Length Text");
				enableComp.add("Min Roots Field");
				enableComp.add("Min Roots Text");
				enableComp.add("Max Roots Field");
				enableComp.add("Max Roots Text");
				enableComp.add("Min Height Field");
				enableComp.add("Min Height Text");
				enableComp.add("Max Height Field");
				enableComp.add("Max Height Text");
				enableComp.add("Min Node Size Field");
				enableComp.add("Min Node Size Text");
				enableComp.add("Max Node Size Field");
				enableComp.add("Max Node Size Text");
			}else{
				String leafType = getComponentValue("Leaf Type Field");
				String woodType = getComponentValue("Wood Type Field");
				String thickness = getComponentValue("Thickness Field");
				String rootFloat = getComponentValue("Root Float Check");
				String startHeight = getComponentValue("Start Height Field");
				String rootLength = getComponentValue("Root Length Field");
				String trunkSlope = getComponentValue("Trunk Slope Field");
				String branchLength = getComponentValue("Branch Length Field");
				String minRoots = getComponentValue("Min Roots Field");
				String maxRoots = getComponentValue("Max Roots Field");
				String minHeight = getComponentValue("Min Height Field");
				String maxHeight = getComponentValue("Max Height Field");
				String minNode = getComponentValue("Min Node Size Field");
				String maxNode = getComponentValue("Max Node Size Field");
				// Each token is its prefix joined directly to the field text, with no separator.
				// For example, leaf type 2 and thickness 3 give " lt2 tt3". Empty fields are
				// skipped.
				if(!leafType.equals(""))args += " lt" + leafType;
				if(!woodType.equals(""))args += " wt" + woodType;
				if(!thickness.equals(""))args += " tt" + thickness;
				// The root-float checkbox's raw value is used as the text after "rf", so the token
				// carries whatever string the checkbox returns.
				if(!rootFloat.equals(""))args += " rf" + rootFloat;
				if(!startHeight.equals(""))args += " sh" + startHeight;
				if(!rootLength.equals(""))args += " rl" + rootLength;
				if(!trunkSlope.equals(""))args += " ts" + trunkSlope;
				if(!branchLength.equals(""))args += " bl" + branchLength;
				if(!minRoots.equals(""))args += " minr" + minRoots;
				if(!maxRoots.equals(""))args += " maxr" + maxRoots;
				if(!minHeight.equals(""))args += " minh" + minHeight;
				if(!maxHeight.equals(""))args += " maxh" + maxHeight;
				if(!minNode.equals(""))args += " minl" + minNode;
				if(!maxNode.equals(""))args += " maxl" + maxNode;
			}
		}
		
		// Same pattern as "fd", "ex" and "fert".
		if(brush.equals("cls")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				args += " " + getComponentValue("True Circle Check");
			}
			
		}
		
		if(brush.equals("fert")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("True Circle Check");
				enableComp.add("True Circle Text");
			}else{
				args += " " + getComponentValue("True Circle Check");
			}
			
		}
		
		if((brush.equals("savannah")) && listOnly){			
		}
		
		// The biome list's value is appended as one argument when it is non-empty.
		if(brush.equals("bio")){
			if(listOnly){
				enableComp.add("Biome List");
				enableComp.add("Biome Text");
			}else{
				String biomes = getComponentValue("Biome List");
				if(!biomes.equals(""))args += " " + biomes;
			}
		}
		
		// The dim token is added only if all three fields are filled. With any one empty, nothing
		// is appended. For example, 3, 4 and 5 give " dim 3 4 5".
		if(brush.equals("tr")){
			if(listOnly){
				enableComp.add("X Field");
				enableComp.add("X Text");
				enableComp.add("Y Field");
				enableComp.add("Y Text");
				enableComp.add("Z Field");
				enableComp.add("Z Text");
			}else{
				String x = getComponentValue("X Field");
				String y = getComponentValue("Y Field");
				String z = getComponentValue("Z Field");
				if(!x.equals("") && !y.equals("") && !z.equals(""))args += " dim " + x + " " + y + " " + z;
			}
		}
		
		if(brush.equals("cs")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Height Field");
				enableComp.add("Height Text");
				enableComp.add("Centroid Field");
				enableComp.add("Centroid Text");
				enableComp.add("Default Stamp Button");
				enableComp.add("No-Air Stamp Button");
				enableComp.add("Fill Stamp Button");
			}else{
				// The chain ends in "0", so a sub-command is always added. For example, No-Air
				// gives " a".
				String subCmd = (Boolean.valueOf(getComponentValue("Default Stamp Button")) ? "0" :
							(Boolean.valueOf(getComponentValue("No-Air Stamp Button")) ? "a" :
							(Boolean.valueOf(getComponentValue("Fill Stamp Button")) ? "f" : "0")));
				if(!subCmd.equals(""))args += " " + subCmd;
			}
		}
		
		if(brush.equals("cp")){
			if(listOnly){
				enableComp.add("Rotation Text");
				enableComp.add("0 Button");
				enableComp.add("90 Button");
				enableComp.add("180 Button");
				enableComp.add("270 Button");
				enableComp.add("Paste Air Toggle");
			}else{
				// The buttons are tested in the order 0, 270, 90, 180, and "0" is the fallback.
				// The paste-air toggle is shown but not read.
				String rotation = (Boolean.valueOf(getComponentValue("0 Button")) ? "0" :
								  (Boolean.valueOf(getComponentValue("270 Button")) ? "270" :
								  (Boolean.valueOf(getComponentValue("90 Button")) ? "90" : 
								  (Boolean.valueOf(getComponentValue("180 Button")) ? "180" : "0"))));
				if(!rotation.equals(""))args += " " + rotation;
			}
		}
		
		if(brush.equals("r") && listOnly){			
		}
		
		if(brush.equals("paint") && listOnly){
			
		}
		
		if(brush.equals("volt") && listOnly){
			
		}
		
		if(brush.equals("lc") && listOnly){
			
		}
		
		if(brush.equals("erase") && listOnly){
			
		}
		
		// Unlike "tr", each axis is optional on its own. For example, only Y = 2 gives " y2".
		if(brush.equals("mv")){
			if(listOnly){
				enableComp.add("X Field");
				enableComp.add("X Text");
				enableComp.add("Y Field");
				enableComp.add("Y Text");
				enableComp.add("Z Field");
				enableComp.add("Z Text");
			}else{
				String x = getComponentValue("X Field");
				String y = getComponentValue("Y Field");
				String z = getComponentValue("Z Field");
				if(!x.equals("")) args += " x" + x;
				if(!y.equals("")) args += " y" + y;
				if(!z.equals("")) args += " z" + z;
			}
		}
		
		if(brush.equals("chc") && listOnly){
			
		}
		
		if(brush.equals("gc") && listOnly){
			
		}
		
		if(brush.equals("drlolol") && listOnly){
			
		}
		
		// Uses only the shared depth field, for example " d4".
		if(brush.equals("sc")){
			if(listOnly){
				enableComp.add("Depth Field");
				enableComp.add("Depth Text");
			}else{
				String depth = getComponentValue("Depth Field");
				if(!depth.equals(""))args += " d" + depth;
			}
		}
		
		// Shows only the size field and adds nothing to the string.
		if(brush.equals("af") && listOnly){
			enableComp.add("Brush Size Field");
			enableComp.add("Brush Size Text");
		}
		
		// Example: pitch 90 and yaw 45, with roll empty, give " p90 y45".
		if(brush.equals("rot3")){
			if(listOnly){
				enableComp.add("Pitch Field");
				enableComp.add("Pitch Text");
				enableComp.add("Roll Field");
				enableComp.add("Roll Text");
				enableComp.add("Yaw Field");
				enableComp.add("Yaw Text");
			}else{
				String pitch = getComponentValue("Pitch Field");
				String roll = getComponentValue("Roll Field");
				String yaw = getComponentValue("Yaw Field");
				if(!pitch.equals("")) args += " p" + pitch;
				if(!roll.equals("")) args += " r" + roll;
				if(!yaw.equals("")) args += " y" + yaw;
			}
		}
		
		// Reuses the sstair compass buttons, but tests them in the order N, W, S, E and falls back
		// to "n", so a direction is always appended.
		if(brush.equals("setrf")){
			if(listOnly){
				enableComp.add("North Button");
				enableComp.add("West Button");
				enableComp.add("South Button");
				enableComp.add("East Button");
			}else{
				String direction = (Boolean.valueOf(getComponentValue("North Button")) ? "n" :
								   (Boolean.valueOf(getComponentValue("West Button")) ? "w" :
								   (Boolean.valueOf(getComponentValue("South Button")) ? "s" : 
								   (Boolean.valueOf(getComponentValue("East Button")) ? "e" : "n"))));
				if(!direction.equals("")) args += " " + direction;
			}
		}
		
		// The entity list's value is appended as one argument, for example " " followed by the
		// chosen entry.
		if(brush.equals("en")){
			if(listOnly){
				enableComp.add("Brush Size Field");
				enableComp.add("Brush Size Text");
				enableComp.add("Entity List");
				enableComp.add("Entity Text");
			}else{
				String entityType = getComponentValue("Entity List");
				if(!entityType.equals("")) args += " " + entityType;
			}
		}
		
		// Example: 4 octaves with amplitude 1 give " oct4 amp1". An empty frequency field is
		// skipped.
		if(brush.equals("hr")){
			if(listOnly){
				enableComp.add("Octaves Field");
				enableComp.add("Octaves Text");
				enableComp.add("Amplitude Field");
				enableComp.add("Amplitude Text");
				enableComp.add("Frequency Field");
				enableComp.add("Frequency Text");
			}else{
				String octaves = getComponentValue("Octaves Field");
				String amp = getComponentValue("Amplitude Field");
				String freq = getComponentValue("Frequency Field");
				if(!octaves.equals(""))args += " oct" + octaves;
				if(!amp.equals(""))args += " amp" + amp;
				if(!freq.equals(""))args += " freq" + freq;
			}
		}
		
		if(brush.equals("light") && listOnly){
			
		}
		
		if(brush.equals("w") && listOnly){
			
		}
		
		if(brush.equals("jockey") && listOnly){
			
		}
		
		// When listOnly is true, no branch writes to args, so the result is always "". When listOnly
		// is false, the result is the tokens of the one matching brush, or "" if there are none.
		return args;
		
		
	}

}
