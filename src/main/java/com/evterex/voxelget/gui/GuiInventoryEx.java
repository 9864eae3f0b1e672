/*
 * Wraps another screen (the proxy) and draws a sliding item panel beside it, from which the player
 * receives items, clears the inventory, issues a tool kit, deletes stacks or reorders items by
 * dragging. Input and draw calls arrive here first and are passed on to the proxy, whose width
 * shrinks as the panel slides in. Items come from VoxelGetModCore.enumeratedItems and are
 * pre-sorted three ways in the constructor. SelectSortedArray then picks one list by sortOrder,
 * and the static filter field narrows it into filteredItems, which both the grid and the click
 * handlers index. CalcTween updates a tween value each frame that drives every position, and A_
 * must run before drawing because it sets the column count.
 */
package com.evterex.voxelget.gui;

import com.evterex.common.AbstractionLayer;
import com.evterex.common.PrivateFields;
import com.evterex.voxelget.HelperContainerSlots;
import com.evterex.voxelget.ItemStackInfo;
import com.evterex.voxelget.VoxelGetModCore;
import com.evterex.voxelget.libeq2.gui.controls.GuiScrollBar;
import com.evterex.voxelget.libeq2.gui.controls.GuiTextFieldEx;
import com.evterex.voxelpacket.client.VoxelPacketClient;

import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.GuiScreenProxy;
import unnamed.arw;
import unnamed.atb;
import unnamed.aul;
import unnamed.avf;
import unnamed.avz;
import unnamed.baz;
import unnamed.bce;
import unnamed.qw;
import unnamed.sr;
import unnamed.ur;

/**
 * Extends aul and holds an avf proxy; many overrides call super and then repeat the same call on
 * the proxy.
 */
public class GuiInventoryEx extends aul
{
	private avf proxy;
	/**
	 * Shared by all instances; DrawInventoryItem uses it for every grid icon and for the dragged
	 * icon.
	 */
	protected static bce itemRenderer = new bce();
    /**
     * Passed to GuiScreenProxy.drawScreen in delete mode in place of the proxy's normal draw.
     */
    protected static RenderItemEx delItemRenderer = new RenderItemEx();
    /**
     * Captured by reflection on each press so the matching release in b(int,int,int) can be
     * delivered to it.
     */
    private atb selectedButton;
    private GuiScrollBar scrollBar;
    private GuiOptionsWidget optionsWidget;
    
    /**
     * rows is the ceiling of filteredItems.size() / cols, cols comes from A_, and left is the x
     * where the fully open grid starts.
     */
    private int rows;
    private int cols;
    private int left;
    /**
     * Absolute time in ticks (updateCounter plus partial tick) at the last frame, used to measure
     * elapsed time.
     */
    private float lastTick;
    /**
     * Runs from -0.5 (hidden) to 0.5 (open); CalcTween eases it into tweenPos.
     */
    private float panelTween = -0.5f;
    /**
     * Runs from -0.5 to 0 as the search bar slides in; it only ever rises.
     */
    private float filterTween = -0.5f;
    /**
     * Tween units per tick; panelTween moves 0.5 * 0.14 = 0.07 per tick, so a full swing from -0.5
     * to 0.5 takes about 14 ticks.
     */
    private float tweenRate = 0.14f;
    /**
     * Eased form of panelTween: 0 fully hidden, 1 fully open.
     */
    private float tweenPos;
    
    /**
     * Refers to one of the lists chosen by SelectSortedArray rather than holding its own items.
     */
    private ArrayList displayItems;
    private ArrayList sortedByName = new ArrayList();
    private ArrayList sortedByMagic = new ArrayList();
    /**
     * Per instance, so a drag-built order restarts from enumeration order each time the screen is
     * created.
     */
    private ArrayList sortedManually = new ArrayList();
    /**
     * The visible subset of displayItems; mouseOverIndex and cursorIndex index into it.
     */
    private ArrayList filteredItems = new ArrayList();
    /**
     * Maps each lower-cased word to its count across all item sort texts, seeded with bias values.
     */
    private HashMap wordWeights = new HashMap();
    private int updateCounter;
    /**
     * Starts far in the past so the first click on Clear Inv. never completes a double click.
     */
    private int doubleClickTime = -1000;
    protected DoubleBuffer doubleBuffer;
    /**
     * Starts negative so the closed-tab balloon stays invisible for a while before fading in.
     */
    protected float toolTipAlpha = -0.5f;
    protected boolean showTooltip;
    protected boolean editing = false;
    protected boolean deleting = false;
    protected ItemStackInfo draggingItem = null;
    /**
     * Frames the dragged item has spent at the top or bottom edge; autoscroll starts after 10.
     */
    protected int dragCounter = 0;
    /**
     * Last width given to the proxy, so the proxy is resized only when the width really changes.
     */
    protected int lastProxyWidth = 0;
    /**
     * Grid index under the mouse in filteredItems, or -1; every DrawItems call recomputes it, and
     * the click handlers read it.
     */
    protected int mouseOverIndex = -1;
    /**
     * Highlighted like the hovered cell; reset to -1 as soon as the mouse is over any cell.
     */
    protected int cursorIndex = -1;
    protected boolean filterEnabled = false;
    /**
     * Static so its text can outlive the screen when keepFilter is set; otherwise the constructor
     * replaces it.
     */
    protected static GuiTextFieldEx txtFilter;
    /**
     * -1 forces the first SelectSortedArray call to pick a list and build filteredItems.
     */
    protected int lastSortOrder = -1;
    /**
     * Mouse position from the last draw, used by the DEL key to find the slot under the cursor.
     */
    protected int lastMouseX;
    protected int lastMouseY;
	
    public GuiInventoryEx(avf _proxy)
    {
    	proxy = _proxy;
    	showTooltip = VoxelGetModCore.showBalloon;
    	
    	VoxelGetModCore.UpdateItemNames();

    	f = AbstractionLayer.GetMinecraftInstance();
    	// When the panel was left open or alwaysShow is set, panelTween starts at its open end, so
    	// the panel appears without sliding in.
    	if(VoxelGetModCore.enabled || VoxelGetModCore.alwaysShow)
    	{
    		VoxelGetModCore.enabled = true;
    		panelTween = 0.5f;
    	}
    	scrollBar = new GuiScrollBar(f, 999, g - 20, 0, 20, h, 0, 1000, GuiScrollBar.ScrollBarOrientation.Vertical);
    	// Both controls start with h false; the draw pass sets scrollBar.h true once the panel
    	// shows, and DrawOpenButton resets both while the panel is hidden.
    	scrollBar.h = false;
    	
    	// The widget is 208 pixels tall in multiplayer and 128 otherwise.
    	optionsWidget = new GuiOptionsWidget(f, 998, 0, 0, 180, AbstractionLayer.IsMultiplayerWorld() ? 208 : 128, "VoxelGET Configuration", this);
    	optionsWidget.h = false;
    	
    	// Both sorted arrays are built once per screen from enumeratedItems; the magic sort also
    	// fills wordWeights, which GetHeaviestWord reads.
    	InitSortedNameArray();
    	InitSortedMagicArray();
    	displayItems = VoxelGetModCore.enumeratedItems;
    	sortedManually.addAll(displayItems);
    	// A new empty field is made unless keepFilter is set and a field already exists.
    	if(txtFilter == null || VoxelGetModCore.keepFilter == false)
    	{
    		txtFilter = new GuiTextFieldEx(f.p, 0, 0, 150, 20, "");
        	txtFilter.a(false);
    	}
    	// A kept, non-empty filter reopens the search bar straight away.
    	if(VoxelGetModCore.keepFilter && txtFilter.b().length() > 0)
    	{
    		filterEnabled = true;
    	}
    }

    /**
     * Orders items by GetSortText through a TreeMap. A random UUID is appended to every key so
     * items with identical sort text get distinct keys and none overwrite another: two items
     * sorting as "stone" become "stone <uuid1>" and "stone <uuid2>", in arbitrary relative order.
     */
    private void InitSortedNameArray()
    {
    	// Build sorted alphabetical array
    	
    	TreeMap sorted = new TreeMap();
    	
    	for(ItemStackInfo item : VoxelGetModCore.enumeratedItems)
    		sorted.put(item.GetSortText() + " " + java.util.UUID.randomUUID(), item);
    	// TreeMap iterates in ascending String order, so the list comes out alphabetical and
    	// case-sensitive.
    	for(Map.Entry<String, ItemStackInfo> entry : (Set<Map.Entry<String, ItemStackInfo>>)sorted.entrySet())
    		sortedByName.add(entry.getValue());
    }
    
    /**
     * Groups items by the most common word they share with other items, with each group
     * alphabetical inside. Groups of two or more items come first, in HashMap iteration order,
     * which is unspecified. Items with no shared word, or alone in their group, are merged into
     * one alphabetical tail.
     */
    private void InitSortedMagicArray()
    {
    	// Build magic sort array
    	
    	wordWeights.clear();
    	// Seed counts make these words win over ordinary ones: "food" and "ore" start at 100 and
    	// 50 before any item is counted.
    	wordWeights.put("food", 100);
    	wordWeights.put("ore", 50);
    	
    	for(ItemStackInfo item : VoxelGetModCore.enumeratedItems)
    	{
    		String[] words = item.GetSortText().split(" ");
    		
    		for(String word : words)
    		{
    			// Lower-casing must match GetHeaviestWord, which looks words up the same way;
    			// every word of every item is entered here, so those lookups always find a count.
    			word = word.toLowerCase();
    			
    			int wordWeight = wordWeights.containsKey(word) ? (Integer)wordWeights.get(word) : 0;
    			wordWeights.put(word, wordWeight + 1);
    		}
    	}
    	
    	// Sized at twice the item count with load factor 1, so it does not rehash even if every
    	// item gets its own bucket.
    	HashMap buckets = new HashMap(VoxelGetModCore.enumeratedItems.size() * 2, 1.0f);
    	// "abc" is the bucket for items with no word counted more than once.
    	buckets.put("abc", new TreeMap());
    	
    	for(ItemStackInfo item : VoxelGetModCore.enumeratedItems)
    	{
    		String keyWord = GetHeaviestWord(item);
    		if(buckets.containsKey(keyWord) == false)
    			buckets.put(keyWord, new TreeMap());
    		((TreeMap)buckets.get(keyWord)).put(item.GetSortText() + " " + java.util.UUID.randomUUID(), item);
    	}
    	
    	// Removed before the loop so the no-word bucket joins the alphabetical tail rather than
    	// being treated as a group.
    	TreeMap alphabeticalEntries = (TreeMap)buckets.remove("abc");

    	for(Map.Entry<String, TreeMap> entry : (Set<Map.Entry<String, TreeMap>>)buckets.entrySet())
    	{
    		// Example: for "Iron Ore", "Gold Ore" and "Apple", ore counts 50 + 2 = 52, so both
    		// ores share an "ore" bucket of size 2 and are added here; "Apple" counts 1, lands in
    		// "abc" and ends up in the tail.
    		if(entry.getValue().size() > 1)
    		{
    			for(Map.Entry<String, ItemStackInfo> subEntry : (Set<Map.Entry<String, ItemStackInfo>>)entry.getValue().entrySet())
    				sortedByMagic.add(subEntry.getValue());
    		}
    		else
    		{
    			for(Map.Entry<String, ItemStackInfo> subEntry : (Set<Map.Entry<String, ItemStackInfo>>)entry.getValue().entrySet())
    				alphabeticalEntries.put(subEntry.getKey(), subEntry.getValue());
    		}
    	}

    	for(Map.Entry<String, ItemStackInfo> entry : (Set<Map.Entry<String, ItemStackInfo>>)alphabeticalEntries.entrySet())
    		sortedByMagic.add(entry.getValue());
    }

    /**
     * Returns the lower-cased word of the item's sort text with the highest count, or "abc" when
     * no word exceeds 1. The comparison is strict, so the first of tied words wins, and a word
     * found only in this item (count 1) is never chosen.
     */
    private String GetHeaviestWord(ItemStackInfo item)
    {
    	String[] words = item.GetSortText().split(" ");
    	String chosenWord = "abc";
    	int weight = 1;
    	
    	for(String word : words)
    	{
    		word = word.toLowerCase();
    		if((Integer)wordWeights.get(word) > weight)
    		{
    			chosenWord = word;
    			weight = (Integer)wordWeights.get(word);
    		}
    	}
    	
    	return chosenWord;
    }
    
    /**
     * Acts only when sortOrder differs from the last one applied, so calling it every frame costs
     * nothing until the setting changes. Orders 1, 2 and 3 pick the name, magic and manual lists.
     * Any other value falls back to enumeration order and rewrites sortOrder to 0, so 7 becomes 0.
     */
    private void SelectSortedArray()
    {
    	if(VoxelGetModCore.sortOrder != lastSortOrder)
		{
			lastSortOrder = VoxelGetModCore.sortOrder;
			
    		if(VoxelGetModCore.sortOrder == 1)
    			displayItems = sortedByName;
    		else if(VoxelGetModCore.sortOrder == 2)
    			displayItems = sortedByMagic;
    		else if(VoxelGetModCore.sortOrder == 3)
    			displayItems = sortedManually;
    		else
    		{
    			displayItems = VoxelGetModCore.enumeratedItems;
    			VoxelGetModCore.sortOrder = 0;
    		}
    		
    		// The new list must be refiltered so filteredItems and rows match it.
    		ApplyFilter();
		}
    }
    
    /**
     * Rebuilds filteredItems from displayItems and recomputes rows. The filter text is
     * lower-cased, but display names are compared exactly as GetDisplayName returns them. With
     * filterFromStart a name matches when it or any word after a space starts with the text, so
     * "ore" matches "iron ore" but not "core"; otherwise any substring matches.
     */
    private void ApplyFilter()
	{
    	filteredItems.clear();
    	
    	if(txtFilter.b().equals(""))
    	{
    		filteredItems.addAll(displayItems);
    	}
    	else
    	{
    		String filterText = txtFilter.b().toLowerCase();
    		
    		for(ItemStackInfo item : (ArrayList<ItemStackInfo>)displayItems)
        	{
        		String displayName = item.GetDisplayName();
        		if(VoxelGetModCore.filterFromStart)
        		{
        			if(displayName.startsWith(filterText) || displayName.contains(" " + filterText))
        				filteredItems.add(item);
        		}
        		else
        		{
	        		if(displayName.contains(filterText))
	        			filteredItems.add(item);
        		}
        	}
    	}
    	
    	// Ceiling division: 45 items over 7 columns give 6 rows plus 1 for the remainder, 7 in
    	// all. cols comes from A_, which must have run first.
    	rows = filteredItems.size() / cols;
    	if(filteredItems.size() % cols != 0)
    		rows++;
	}
    
	/**
	 * Passes the proxy the same size but with its width reduced by the panel: half at tweenPos 1,
	 * full at tweenPos 0.
	 */
	@Override
	public void a(Minecraft minecraft, int width, int height)
	{
		super.a(minecraft, width, height);
		// The compound assignment truncates: 427 * 0.5 = 213.5 becomes 213.
		width *= 1.0f - tweenPos * 0.5f;
		proxy.a(minecraft, width, height);
	}
    
	/**
     * Adds the buttons (and other controls) to the screen in question.
     */
	@Override
    public void A_()
    {
		super.A_();
		
		i.add(scrollBar);
		i.add(optionsWidget);
		// Key repeat stays on while this screen is open and is switched off again in b().
		Keyboard.enableRepeatEvents(true);
		
		// Columns fill about half of g in 20-pixel cells, and the grid ends 24 pixels short of g.
		// For g = 427, cols = (213 - 20) / 20 = 9 and left = 427 - 180 - 24 = 223.
		cols = (g / 2 - 20) / 20;
		left = g - cols * 20 - 24;
    }
	
    /**
     * Handles mouse input.
     */
	@Override
    public void d()
    {
		// While the panel is open the wheel scrolls the grid and the proxy's d() is not called;
		// while closed, the proxy's size is synced to g and h first, then it handles the input.
		if(VoxelGetModCore.enabled)
		{
	        int mouseWheelDelta = Mouse.getEventDWheel();
	
	        if (mouseWheelDelta != 0)
	        {
	        	MouseWheelScrolled(mouseWheelDelta); 
	        }
		}
		else
		{
			GuiScreenProxy.setWidthAndHeight(proxy, g, h);
			proxy.d();
		}

		super.d();
    }

	protected void MouseWheelScrolled(int mouseWheelDelta)
	{
        // Integer division: a delta of 120 becomes 20, one row, and deltas below 6 in size scroll
        // nothing. A positive delta lowers the scroll value.
        mouseWheelDelta /= 6;
        scrollBar.SetValue(scrollBar.GetValue() - mouseWheelDelta);
	}

    /**
     * Called when the GUI is closed.
     */
	@Override
    public void b()
    {
		super.b();
		Keyboard.enableRepeatEvents(false);
    }

    /**
     * Updates the screen every tick.
     */
	@Override
    public void c()
    {
    	super.c();
    	// updateCounter is the tick clock for CalcTween and for the Clear Inv. double-click
    	// timing.
    	updateCounter++;
    	scrollBar.updateCounter++;

    	optionsWidget.UpdateWidget();
		txtFilter.a();
    }

    /**
     * Draws the screen, the proxied GUI and the item panel.
     */
	@Override
	public void a(int mouseX, int mouseY, float partialTick)
    {
		// Stored for the DEL key handler, which receives no mouse position of its own.
		lastMouseX = mouseX;
		lastMouseY = mouseY;
		
		// Must run first: every position below derives from the tweenPos it updates.
		float deltaTime = CalcTween(partialTick);
    	
    	// For g = 427 at tweenPos 1: proxyWidth = 213, dist = 213 - 223 = -10, and tweenedLeftPos
    	// = 223, which is left. At tweenPos 0 it equals proxyWidth, which is g, off the right
    	// edge.
    	int proxyWidth = (int)(g * (1.0f - tweenPos * 0.5f));
    	float dist = proxyWidth - left;
    	int tweenedLeftPos = (int)(left + dist * (1.0f - tweenPos));
    	// -8 when open and -32 when hidden, so the top buttons slide up out of view.
    	int tweenedVerticalPos = -8 - (int)(24.0f * (1.0f - tweenPos));
    	int filterBarSize = 16;
    	// 0 while the filter is hidden (filterTween -0.5) and 16 once shown, so the grid moves
    	// down to make room for the 16-pixel search bar.
    	int panelTop = (int)(filterBarSize + filterTween * filterBarSize * 2.0f);
    	
    	HandleDragging(mouseY);
    	
        // The scroll bar slides in from x = g to g - 20 along with the panel.
        scrollBar.SetSizeAndPosition(g - (int)(20.0f * tweenPos), 0, 20, h);
    	
        // Resizing only on change avoids re-running the proxy's size setup on every frame while
        // the width holds steady.
        if(lastProxyWidth != proxyWidth)
        {
        	proxy.a(f, proxyWidth, h);
        	lastProxyWidth = proxyWidth;
        }

        // Draw the backdrop for the dominant screen
        a(proxyWidth, 0, g, h, -1072689136, -804253680);
    	
    	// Draw this screen's own controls
    	super.a(mouseX, mouseY, partialTick);
    	
		// Draw the proxied GUI
    	if(deleting == false)
    		proxy.a(mouseX, mouseY, partialTick);
    	else
    		GuiScreenProxy.drawScreen(proxy, mouseX, mouseY, partialTick, delItemRenderer);
    	
        // These states are off for the flat panel drawing and are turned back on at the end of a
        // full draw.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        
        // Returns early while the panel is fully hidden, so list selection, the grid and the other
        // buttons are skipped.
        if(DrawOpenButton(mouseX, mouseY, deltaTime))
        	return;

    	// Selecting here lets a sortOrder change made in the options widget take effect on the
    	// next frame.
    	SelectSortedArray();
        scrollBar.h = true;
        // Grid height minus visible height plus a 4-pixel margin, never negative: 30 rows with h =
        // 240 give 600 - 240 + 4 = 364.
        scrollBar.SetMax(Math.max(0, rows * 20 - h + 4));
        
        optionsWidget.UpdatePosition(tweenedLeftPos - 16, 20, true);
        
        // The filter bar takes the 16 pixels above panelTop, and the grid runs from panelTop down
        // to h; both end at g - 20, clear of the scroll bar.
        DrawFilter(mouseX, mouseY, tweenedLeftPos, panelTop - filterBarSize, g - 20, panelTop);
    	DrawItems(mouseX, mouseY, tweenedLeftPos, panelTop, g - 20, h, filteredItems);
    	// Drawn last so the buttons and their tooltips sit above the grid.
    	DrawOtherButtons(mouseX, mouseY, deltaTime, tweenedLeftPos, tweenedVerticalPos);
    	
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
    }
	
	/**
	 * Moves panelTween toward +0.5 when enabled or -0.5 when not, at tweenRate per tick times the
	 * elapsed ticks, then clamps it so it never overshoots. Elapsed time includes the partial
	 * tick, so speed does not depend on frame rate. sin(pi * x) maps -0.5 and 0.5 to -1 and 1,
	 * then (s + 1) / 2 gives a 0..1 curve with slow ends.
	 */
	protected float CalcTween(float partialTick)
	{
		float deltaTime = updateCounter + partialTick - lastTick;
        lastTick = updateCounter + partialTick;
        
    	float direction = VoxelGetModCore.enabled ? 0.5f : -0.5f;
    	if((direction > 0 && panelTween < direction) ||
    			(direction < 0 && panelTween > direction))
    		panelTween += direction * deltaTime * tweenRate;
    	if((direction > 0 && panelTween > direction) ||
    			(direction < 0 && panelTween < direction))
    		panelTween = direction;
    	// The filter bar only animates in: filterTween rises 0.14 per tick and reaches 0 from -0.5
    	// in about 3.6 ticks.
    	if(filterEnabled && filterTween < 0)
    	{
    		filterTween += deltaTime * tweenRate;
    		if(filterTween > 0)
    			filterTween = 0;
    	}
    	
    	
        tweenPos = ((float)Math.sin(Math.PI * panelTween) + 1.0f) * 0.5f;
        return deltaTime;
	}
	
	/**
	 * Autoscrolls while an item is dragged within 3 pixels of the top or bottom edge. The counter
	 * counts draw calls, not ticks, so the 10-frame delay and the 5-pixel-per-frame speed depend
	 * on frame rate. Leaving the edge or dropping the item resets the counter.
	 */
	protected void HandleDragging(int mouseY)
	{
	   	if(draggingItem != null && mouseY < 3)
    	{
    		dragCounter++;
    		if(dragCounter > 10)
    			scrollBar.SetValue(scrollBar.GetValue() - 5);
    	}
    	else if(draggingItem != null && mouseY > h - 3)
    	{
    		dragCounter++;
    		if(dragCounter > 10)
    			scrollBar.SetValue(scrollBar.GetValue() + 5);
    	}
    	else
    	{
    		dragCounter = 0;
    	}
	}
	
	protected void DrawFilter(int mouseX, int mouseY, int panelLeft, int panelTop, int panelRight, int panelBottom)
	{
		if(filterEnabled)
    	{
    		a(panelLeft, panelTop, panelRight, panelBottom, 0x44000000);
    		
    		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
    		// Border drawn from a 16x16 texture cell with a 4-pixel frame.
    		drawTessellatedModalBorderRect(panelLeft, panelTop, panelRight, panelBottom, 0, 0, 16, 16, 256, 4, false);
    		GL11.glDisable(GL11.GL_BLEND);
    		
    		l.a("Search:", panelLeft + 4, panelTop + 4, 0xFF00FFFF);
    		
    		// The field starts 48 pixels in, after the label, and its width is clamped at 0 for
    		// narrow panels.
    		txtFilter.SetSizeAndPosition(panelLeft + 48, panelTop + 4, Math.max(0, panelRight - panelLeft - 50), 16);
    		// The field's b(...) gets true only while the options widget is closed.
    		txtFilter.b(optionsWidget.open == false);
    		txtFilter.f();
    	}
	}
	
	/**
	 * Draws the closed-state tab and balloon, and returns true only when the panel is disabled and
	 * fully tweened out, which tells the caller to skip the rest. At any other time it returns
	 * false, and the first such call while showBalloon is set turns the balloon off for good and
	 * saves settings, so the hint disappears once the panel has been opened.
	 */
	private boolean DrawOpenButton(int mouseX, int mouseY, float deltaTime)
	{
		boolean overOpen = MouseOverOpen(mouseX, mouseY);
    	if(VoxelGetModCore.enabled == false && panelTween <= -0.5)
    	{
        	scrollBar.h = false;
        	optionsWidget.h = false;
    		// Hovering shifts the tab 2 pixels left and uses the next texture row.
    		int offsetOpen = overOpen ? 2 : 0;

        	GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
    		drawTessellatedModalBorderRect(g - 12 - offsetOpen, 0, g + 8 - offsetOpen, 20, 0, overOpen ? 32 : 16, 16, overOpen ? 48 : 32, 256, 4, false);
    		
    		if (showTooltip)
    		{
    			// Rising 0.02 per tick from -0.5, the balloon stays invisible for 25 ticks and
    			// then takes 50 more to reach full strength.
    			if(toolTipAlpha < 1.0f)
    				toolTipAlpha += deltaTime * 0.02f;
    			if(toolTipAlpha > 0.0F)
                {
                    // Hovering the tab dims the balloon to a quarter so it does not hide the tab's
                    // own tooltip.
                    float toolTipAlphaCeiling = overOpen ? 0.25f : 1.0f;
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, toolTipAlphaCeiling * toolTipAlpha);
                	GL11.glEnable(GL11.GL_BLEND);
    	    		drawTexturedModalRect(g - 83 - 12, 10, g - 12, 65, 90, 0, 256, 110, 256);
                	GL11.glDisable(GL11.GL_BLEND);
                	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
    		}

    		b(l, "<", g - 7 - offsetOpen, 6, overOpen ? 0xFFFF : 0xFFFFFF);
    		if(overOpen)
    			DrawTooltip("Open " + "\u00a7b" + "Voxel" + "\u00a7" + "5" + "GET", mouseX, mouseY + 20);
    		
    		return true;
    	}
    	else if(VoxelGetModCore.showBalloon)
    	{
    		showTooltip = false;
    		VoxelGetModCore.showBalloon = false;
    		VoxelGetModCore.SaveSettings();
    	}
		return false;
	}

	/**
	 * Draws the close, search, Clear Inv., Tool Kit and Delete buttons at their tweened positions,
	 * then the options widget, then the tooltip of whatever the mouse is over. The hover tests use
	 * the fully open layout, so they line up with the drawing only once the tween has finished.
	 */
	private void DrawOtherButtons(int mouseX, int mouseY, float deltaTime, int tweenedLeftPos, int tweenedVerticalPos)
	{
		boolean overClose = MouseOverClose(mouseX, mouseY);
		boolean overSearch = MouseOverSearch(mouseX, mouseY);
		boolean overCI = MouseOverCI(mouseX, mouseY);
		boolean overDelete = MouseOverDelete(mouseX, mouseY);
		boolean overKit = MouseOverKit(mouseX, mouseY);
		int offsetCI = overCI ? 2 : 0;
		int offsetKit = overKit ? 2 : 0;
		int offsetDelete = overDelete ? 2 : 0;
		// Mirrors tweenedVerticalPos: h - 16 when open and h + 8 when hidden, so the Delete button
		// slides down off screen.
		int tweenedBottomPos = h - 24 - tweenedVerticalPos;
		
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(tweenedLeftPos - 16, 0, tweenedLeftPos, 20, 0, overClose ? 32 : 16, 16, overClose ? 48 : 32, 256, 4, false);
		// The search button shows only while the search bar is hidden.
		if(filterEnabled == false)
		{
			drawTessellatedModalBorderRect(tweenedLeftPos - 16, 40, tweenedLeftPos, 60, 0, overSearch ? 32 : 16, 16, overSearch ? 48 : 32, 256, 4, false);
			drawTexturedModalRect(tweenedLeftPos - 16, 42, tweenedLeftPos, 58, 0, 64, 16, 80, 256);
		}
		
		b(l, ">", tweenedLeftPos - 10, 6, overClose ? 0xFFFF : 0xFFFFFF);

    	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		drawTessellatedModalBorderRect(g / 4 - 75, tweenedVerticalPos + offsetCI, g / 4 - 5, tweenedVerticalPos + offsetCI + 24, 0, overCI ? 32 : 16, 16, overCI ? 48 : 32, 256, 4, false);
		drawTessellatedModalBorderRect(g / 4 + 5, tweenedVerticalPos + offsetKit, g / 4 + 75, tweenedVerticalPos + offsetKit + 24, 0, overKit ? 32 : 16, 16, overKit ? 48 : 32, 256, 4, false);
		a(l, "Clear Inv.", g / 4 - 40, tweenedVerticalPos + offsetCI + 11, overCI ? 0xFFFF : 0xFFFFFF);
		a(l, "Tool Kit", g / 4 + 40, tweenedVerticalPos + offsetKit + 11, overKit ? 0xFFFF : 0xFFFFFF);
		
		if(DeleteEnabled())
		{
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
			int u = deleting ? 0 : 0;
			int v = deleting ? 16 : overDelete ? 32 : 16;
			// In delete mode the button is tinted red by scaling green and blue to 0.1, and its
			// label turns red.
			float gb = deleting ? 0.1f : 1.0f;
			GL11.glColor4f(1.0f, gb, gb, 1.0f);
			drawTessellatedModalBorderRect(g / 4 - 75, tweenedBottomPos - offsetDelete, g / 4 - 5, tweenedBottomPos - offsetDelete + 24, u, v, u + 16, v + 16, 256, 4, false);
	    	a(l, "Delete", g / 4 - 40, tweenedBottomPos - offsetDelete + 6, deleting ? 0xff1919 : overDelete ? 0xffff : 0xffffff);
		}

		// The flag returned here selects the Configuration tooltip below.
		boolean overOptions = optionsWidget.DrawWidget(f, mouseX, mouseY, deltaTime);
		
    	// Shifting the point puts every tooltip below and right of the cursor; the Delete tooltip
    	// subtracts 24 again because its button sits at the bottom edge.
    	mouseX += 6;
    	mouseY += 20;

		if(overClose)
    		DrawTooltip("Hide", mouseX, mouseY);
    	if(overSearch)
    		DrawTooltip("Search (TAB)", mouseX, mouseY);
    	if(overCI)
    		DrawTooltip("Clear Inventory (Double Click)", mouseX, mouseY);
    	if(overKit)
    		DrawTooltip("Issue Tool Kit", mouseX, mouseY);
    	if(overOptions)
    		DrawTooltip("Configuration", mouseX, mouseY);
    	if(overDelete)
    		DrawTooltip("Enable delete mode (or press DEL while hovering over stack)", mouseX, mouseY - 24);
	}
	
    /**
     * Draws a one-line tooltip kept on screen: x so the text ends 3 pixels before g, y between 3
     * and h - 11. For g = 320, a 100-pixel text at mouseX 250 starts at min(254, 217) = 217. Empty
     * text draws nothing, though the GL changes above still apply.
     */
    public void DrawTooltip(String tooltipText, int mouseX, int mouseY)
    {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        arw.a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        
        if (tooltipText.length() > 0)
        {
            int textWidth = l.a(tooltipText);
            int tipX = Math.min(mouseX + 4, g - textWidth - 3);
            int tipY = Math.max(3, Math.min(mouseY - 12, h - 8 - 3));
            // The background pads the 8-pixel-high text by 3 pixels on every side.
            a(tipX - 3, tipY - 3, tipX + textWidth + 3, tipY + 8 + 3, -1073741824, -1073741824);
            l.a(tooltipText, tipX, tipY, -1);
        }
    }
    
	/**
	 * Draws panelItems in 20-pixel cells, scrolled and clipped to the panel, and records the
	 * hovered index. The mouse is shifted into grid space (panel origin plus scroll) so the hit
	 * test can compare it with unscrolled cell positions. With panelTop 16 and scroll 40, mouseY
	 * 30 maps to 54, which is row 2.
	 */
	private void DrawItems(int mouseX, int mouseY, int panelLeft, int panelTop, int panelRight, int panelBottom, ArrayList panelItems)
	{
		a(panelLeft, panelTop, panelRight, panelBottom, 0x44000000);
    	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
		// trimRight leaves the right edge open, and the box reaches 4 pixels past panelRight.
		drawTessellatedModalBorderRect(panelLeft, panelTop, panelRight + 4, panelBottom, 0, 0, 16, 16, 256, 4, true);
    	GL11.glDisable(GL11.GL_BLEND);
    	// The clip band sits just inside the border, so scrolled rows vanish under it.
    	EnableClipping(panelTop + 2, panelBottom - 3);

		GL11.glPushMatrix();
        // Translating by minus the scroll value moves rows up; the +2 insets match the border.
        GL11.glTranslatef(panelLeft + 2, panelTop - scrollBar.GetValue() + 2, 0.0F);

        int offsetMouseY = mouseY - panelTop + scrollBar.GetValue();
        int offsetMouseX = mouseX - panelLeft;
        int itemIndex = 0;
        // Reset each frame, so a hover lasts only while the mouse stays over a drawn cell.
        mouseOverIndex = -1;

        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < cols; col++)
            {
                if (itemIndex >= panelItems.size())
                {
                	break;
                }

                int itemX = col * 20;
                int itemY = (row) * 20;
                
                if(offsetMouseX >= itemX && offsetMouseX < itemX + 20 && offsetMouseY > itemY && offsetMouseY < itemY + 20)
                	mouseOverIndex = itemIndex;
    
                // No highlight while dragging, or where the open options widget covers the cell.
                if(draggingItem == null && (itemIndex == mouseOverIndex || itemIndex == cursorIndex) && (optionsWidget.open == false || optionsWidget.IsMouseOver(mouseX, mouseY) == false))
                {
                	GL11.glEnable(GL11.GL_BLEND);
                    // With these factors the result is src * (1 - dst) + dst * (1 - src), which
                    // lightens dark pixels and darkens light ones under the cell.
                    GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
                    a(col * 20, row * 20, col * 20 + 20, row * 20 + 20, 0x33FFFFFF);
                    GL11.glDisable(GL11.GL_BLEND);
                }

            	ItemStackInfo item = (ItemStackInfo)panelItems.get(itemIndex);
            	ur itemStack = item.GetItemStack();

                // The dragged item's own cell gets a frame while its icon follows the mouse.
                if(item == draggingItem)
                {
                	GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                	GL11.glEnable(GL11.GL_BLEND);
                	GL11.glBindTexture(GL11.GL_TEXTURE_2D, AbstractionLayer.GetTexture("/gui/guiparts.png"));
                	drawTessellatedModalBorderRect(itemX, itemY, itemX + 20, itemY + 20, 0, 16, 16, 32, 256, 4, false);
                	GL11.glDisable(GL11.GL_BLEND);
                }

                DrawInventoryItem(itemStack, itemX + 2, itemY + 2);
                itemIndex++;
                
                // Ends the inner loop after the last item; the outer loop runs out its remaining
                // rows without drawing.
                if(itemIndex >= panelItems.size())
                	break;
            }
        }
        
        // Hovering any cell cancels the cursor highlight.
        if(mouseOverIndex > -1)
        	cursorIndex = -1;

    	GL11.glPopMatrix();
    	
    	// Drawn after the matrix pop, in screen coordinates, but still inside the clip planes.
    	if(draggingItem != null)
    		DrawInventoryItem(draggingItem.GetItemStack(), mouseX - 8, mouseY - 8);
    	
        DisableClipping();
        
        // The item name tooltip shows only while not dragging and not covered by the open options
        // widget.
        if((optionsWidget.open == false || optionsWidget.IsMouseOver(mouseX, mouseY) == false) && mouseOverIndex > -1 && mouseOverIndex < displayItems.size() && draggingItem == null)
        	DrawTooltip(((ItemStackInfo)panelItems.get(mouseOverIndex)).GetName(), mouseX, mouseY);
	}
	
    /**
     * Sets depth, lighting and colour-material state for itemRenderer.a, then restores GL_LEQUAL
     * and turns lighting and depth testing off again so the flat drawing after it is unaffected.
     */
    private void DrawInventoryItem(ur itemStack, int x, int y)
    {
        GL11.glDepthFunc(GL11.GL_GEQUAL);
        arw.c();
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        itemRenderer.a(l, f.o, itemStack, x, y);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        arw.a();
        GL11.glDepthFunc(GL11.GL_LEQUAL);
    }
    
	private boolean MouseOverDelete(int mouseX, int mouseY)
	{
		// Each hit test returns false in the wrong panel state, so a click reaches only buttons
		// that are live; Delete is a 70-pixel strip in the bottom 20 pixels starting at g / 4 -
		// 75.
		if(VoxelGetModCore.enabled == false || DeleteEnabled() == false)
			return false;
		int left = g / 4 - 75;
		return mouseY > h - 20 && mouseX > left && mouseX < left + 70;
	}

	private boolean MouseOverCI(int mouseX, int mouseY)
	{
		if(VoxelGetModCore.enabled == false)
			return false;
		int left = g / 4 - 75;
		// Same x range as Delete, but in the top 20 pixels.
		return mouseY < 20 && mouseX > left && mouseX < left + 70;
	}

	private boolean MouseOverKit(int mouseX, int mouseY)
	{
		if(VoxelGetModCore.enabled == false)
			return false;
		int left = g / 4 + 5;
		// Sits 10 pixels right of Clear Inv.
		return mouseY < 20 && mouseX > left && mouseX < left + 70;
	}

	private boolean MouseOverClose(int mouseX, int mouseY)
	{
		if(VoxelGetModCore.enabled == false)
			return false;
		// The close button spans the 16 pixels left of left, at the top.
		return mouseY < 20 && mouseX > left - 16 && mouseX < left;
	}
	
	private boolean MouseOverOpen(int mouseX, int mouseY)
	{
    	if(VoxelGetModCore.enabled)
    		return false;
    	// The open tab is the rightmost 16 pixels of the top strip.
    	return mouseX > g - 16 && mouseY < 20;
	}
	
	private boolean MouseOverSearch(int mouseX, int mouseY)
	{
    	if(VoxelGetModCore.enabled == false || filterEnabled == true)
    		return false;
    	// The search button covers y 40 to 59, beneath the close button.
    	return mouseY >= 40 && mouseY < 60 && mouseX > left - 16 && mouseX < left;
	}
	 
	/**
     * Fired when a key is typed. This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e).
     *
     * @param keyChar The character of the key pressed
     * @param keyCode The key code for the key pressed
     */
	@Override
    protected void a(char keyChar, int keyCode)
    {
    	// Set when the panel consumed the key, so it reaches neither super nor the proxy.
    	boolean handledKey = false;

		if(VoxelGetModCore.enabled)
		{
			if(optionsWidget.open)
			{
				// When the widget consumes the key, the three command templates are copied from
				// its fields and saved; returning here also keeps the key from the proxy.
				if(optionsWidget.KeyTyped(keyChar, keyCode))
				{
		    		VoxelGetModCore.cmdGive = optionsWidget.txtGive.b();
		    		VoxelGetModCore.cmdClear = optionsWidget.txtClear.b();
		    		VoxelGetModCore.cmdKit = optionsWidget.txtKit.b();
		    		VoxelGetModCore.SaveSettings();
		    		return;
				}
			}
			else
			{
				if(keyCode == Keyboard.KEY_TAB)
				{
					// Tab opens the search bar with empty text; handledKey stays false, so Tab is
					// still passed on.
					filterEnabled = true;
					txtFilter.a("");
				}
				else if(filterEnabled == true && keyCode != Keyboard.KEY_ESCAPE)
				{
					// Every key but Escape goes to the search field and is consumed, so typing
					// never reaches the proxy; Escape falls through as usual.
					txtFilter.a(keyChar, keyCode);
					handledKey = true;
				}
				else if(deleting && keyCode == Keyboard.KEY_ESCAPE)
				{
					// Escape leaves delete mode first and is consumed, so the screen stays open.
					deleting = false;
					handledKey = true;
				}
				else if(DeleteEnabled() && (keyCode == Keyboard.KEY_DELETE))
				{
		    		// Uses the mouse position saved by the last draw; DLSTAC carries the slot's g,
		    		// and nothing is sent when no slot is under the cursor.
		    		sr mouseOverSlot = HelperContainerSlots.GetMouseOverSlot(proxy, lastMouseX, lastMouseY);
		    		if(mouseOverSlot != null)
			    		VoxelPacketClient.GetInstance().SendMessageEx("DLSTAC", mouseOverSlot.g);
				}
				// Runs after every key in this branch so filteredItems and rows follow the typed
				// text.
				ApplyFilter();
			}
			
	    	// Key codes 208 and 200 scroll one 20-pixel row down and up, unless the options widget
	    	// consumed the key.
	    	if(keyCode == Keyboard.KEY_DOWN)
				scrollBar.SetValue(scrollBar.GetValue() + 20);
	    	else if(keyCode == Keyboard.KEY_UP)
				scrollBar.SetValue(scrollBar.GetValue() - 20);
		}
		else if(keyCode == Keyboard.KEY_TAB)
		{
			// While the panel is hidden, key code 15 opens it with the search bar; unlike the open
			// tab, this does not save settings.
			filterEnabled = true;
			VoxelGetModCore.enabled = true;
		}
		
		if(handledKey == false)
		{
			super.a(keyChar, keyCode);
			GuiScreenProxy.callKeyTyped(proxy, keyChar, keyCode);
		}
    }
	
	protected boolean DeleteEnabled()
	{
		// Needs both the setting and a proxy of type avz, checked on every call.
		return VoxelGetModCore.deleteEnabled && (proxy instanceof avz);
	}
	
    /**
     * Called when the mouse is clicked.
     */
	@Override
    protected void a(int mouseX, int mouseY, int button)
    {
        // super runs first, so this screen's own controls see the click before the proxy does.
        super.a(mouseX, mouseY, button);
        
        if(VoxelGetModCore.enabled)
        {
        	// In delete mode the proxy gets no click; DLSTAC is sent for the slot under the cursor
        	// instead.
        	if(deleting == false)
        		GuiScreenProxy.callMouseClicked(proxy, mouseX, mouseY, button);
    		else
    		{
	    		sr mouseOverSlot = HelperContainerSlots.GetMouseOverSlot(proxy, mouseX, mouseY);
	    		if(mouseOverSlot != null)
		    		VoxelPacketClient.GetInstance().SendMessageEx("DLSTAC", mouseOverSlot.g);
    		}
        }
		
		try
		{
			// Reads the screen's private selected button by reflection for the release handler; a
			// failure leaves the previous value.
			selectedButton = (atb)PrivateFields.guiScreenSelectedButton.Get(this);
		}
		catch(Exception ex)
		{
		}
        
        if (button == 0)
        {
        	if(VoxelGetModCore.enabled)
        	{
        		if(MouseOverClose(mouseX, mouseY))
        		{
        			VoxelGetModCore.enabled = false;
        			VoxelGetModCore.SaveSettings();
        			optionsWidget.open = false;
        			deleting = false;
        		}
        		else if(MouseOverCI(mouseX, mouseY))
        		{
        			// Double click counted in ticks: a click at tick 100 only records it, a second
        			// at 105 (5 <= 9) clears, and one at 112 (12 > 9) starts over.
        			if(updateCounter - doubleClickTime > 9)
        			{
        				doubleClickTime = updateCounter;
        			}
        			else
        				DoClearInventory();
        			deleting = false;
        		}
        		else if(MouseOverKit(mouseX, mouseY))
        		{
        			DoGiveKit("tools");
        			deleting = false;
        		}
        		else if(MouseOverSearch(mouseX, mouseY))
        		{
        			filterEnabled = true;
        			txtFilter.a("");
        			deleting = false;
        		}
        		else if(MouseOverDelete(mouseX, mouseY) && DeleteEnabled())
        			deleting = !deleting;
        	}
        	else if(MouseOverOpen(mouseX, mouseY))
    		{
    			VoxelGetModCore.enabled = true;
    			VoxelGetModCore.SaveSettings();
    		}
        }
        
        // Any click outside the open options widget closes it; the item check below then sees it
        // closed, so the same click can also give an item.
        if(optionsWidget.open && optionsWidget.IsMouseOver(mouseX, mouseY) == false)
        {
        	optionsWidget.open = false;
        }
        
        // mouseOverIndex comes from the last DrawItems call, so a click lands on the cell hovered
        // in the previous frame.
        if(optionsWidget.open == false && VoxelGetModCore.enabled && mouseOverIndex > -1 && mouseOverIndex < filteredItems.size())
        {
        	deleting = false;
        	ItemStackInfo item = (ItemStackInfo)filteredItems.get(mouseOverIndex);
        	
        	if(editing)
        	{
        		// Drags always reorder the manual list: sortOrder 3 selects sortedManually before
        		// the drag begins.
        		VoxelGetModCore.sortOrder = 3;
        		SelectSortedArray();
        		draggingItem = item;
        	}
        	else
        	{
	        	// The left button gives the count d() returns for the item's stack, the right
	        	// button 1, and the middle button -1.
	        	int count = item.GetItemStack().d();
	        		
	            if(button == 1)
	            	count = 1;
	            if(button == 2)
	            	count = -1;
	            
	            DoGiveItem(item, count);
        	}
        }
    }
    
	@Override
    protected void b(int mouseX, int mouseY, int button)
    {
        super.b(mouseX, mouseY, button);
        
        if(VoxelGetModCore.enabled)
        {
        	// The release goes to the proxy only while the panel is open.
        	GuiScreenProxy.callMouseMovedOrUp(proxy, mouseX, mouseY, button);
        }
        
        if (button == 0)
        {
	        // Delivers the release to the button captured at press time, then forgets it so it
	        // fires only once.
	        if(this.selectedButton != null)
	        {
	            this.selectedButton.a(mouseX, mouseY);
	            this.selectedButton = null;
	        }
	        if(draggingItem != null)
	        {
	        	draggingItem = null;
	        }
        }
        else if(button == -1 && draggingItem != null && mouseOverIndex > -1)
        {
        	// Button -1 while dragging moves the dragged item to the place in sortedManually of
        	// the hovered (filtered) item, so the order updates live as the mouse moves.
        	if(mouseOverIndex >= displayItems.size())
        		mouseOverIndex = displayItems.size();
        	int index = sortedManually.indexOf(filteredItems.get(mouseOverIndex));
        	sortedManually.remove(draggingItem);
        	sortedManually.add(index, draggingItem);
        	ApplyFilter();
        }
    }
    
    /**
     * In multiplayer, fills the cmdGive template and sends it through the player's c(...); in
     * single player, hands a stack to bJ directly. Exceptions are caught and dropped, so a failed
     * give has no visible effect.
     */
    protected void DoGiveItem(ItemStackInfo item, int count)
    {
    	try
    	{
	    	if(AbstractionLayer.IsMultiplayerWorld())
	    	{
	    		String message = VoxelGetModCore.cmdGive;
	    		// Placeholders {i}, {d}, {q} and {u} become ID, damage, count and the player's bR;
	    		// with ID 1, damage 0 and count 64, "{u} {i} {q} {d}" becomes "<bR> 1 64 0".
	    		message = message.replaceAll("\\{i\\}", "" + item.GetID());
	    		message = message.replaceAll("\\{d\\}", "" + item.GetDamage());
	    		message = message.replaceAll("\\{q\\}", "" + count);
	    		message = message.replaceAll("\\{u\\}", "" + AbstractionLayer.GetPlayer().bR);
	    		
	    		AbstractionLayer.GetPlayer().c(message);
	    	}
	    	else
	    	{
	    		ur itemstack = item.GetItemStack().l();
	    		itemstack.a = count;
	    		AbstractionLayer.GetPlayerMP().bJ.a(itemstack);
	    	}
    	}
    	catch(Exception ex)
    	{
    	}
    }
    
    /**
     * Multiplayer sends cmdClear as it stands; single player sets every entry of the inventory
     * arrays a and b to null. Exceptions are dropped.
     */
    protected void DoClearInventory()
    {
    	try
    	{
	    	if(AbstractionLayer.IsMultiplayerWorld())
	    	{
	    		String message = VoxelGetModCore.cmdClear;
	    		AbstractionLayer.GetPlayer().c(message);
	    	}
	    	else
	    	{
	    		qw inventory = AbstractionLayer.GetPlayerMP().bJ;
	    		
	    		for(int i = 0; i < inventory.a.length; i++)
	    			inventory.a[i] = null;
	    		for(int i = 0; i < inventory.b.length; i++)
	    			inventory.b[i] = null;
	    	}
    	}
    	catch(Exception ex)
    	{
    	}
    }
    
    /**
     * Multiplayer puts the kit name into {k} of cmdKit; single player adds six fixed stacks
     * directly, so the kit argument is used only in multiplayer.
     */
    protected void DoGiveKit(String kit)
    {
    	try
    	{
	    	if(AbstractionLayer.IsMultiplayerWorld())
	    	{
	    		String message = VoxelGetModCore.cmdKit;
	    		// quoteReplacement makes a $ or backslash in the kit name appear literally instead
	    		// of acting as a group reference.
	    		message = message.replaceAll("\\{k\\}", Matcher.quoteReplacement(kit));
	    		AbstractionLayer.GetPlayer().c(message);
	    	}
	    	else
	    	{
	    		qw inventory = AbstractionLayer.GetPlayerMP().bJ;
	    		
	    		inventory.a(new ur(276, 1, 0));
	    		inventory.a(new ur(277, 1, 0));
	    		inventory.a(new ur(278, 1, 0));
	    		inventory.a(new ur(279, 1, 0));
	    		inventory.a(new ur(293, 1, 0));
	    		inventory.a(new ur(50, 64, 0));
	    	}
    	}
    	catch(Exception ex)
    	{
    	}
    }
    
    public boolean f()
    {
    	// Answers with the proxy's f(), so this result follows the wrapped screen.
    	return proxy.f();
    }
    
    public void a(boolean result, int id)
    {
    	proxy.a(result, id);
    }

    /**
     * Picks the largest border that fits, half the smaller side minus one: 9 for a 20x20 box.
     */
    public void drawTessellatedModalBorderRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2, int texMapSize, boolean trimRight)
    {
        drawTessellatedModalBorderRect(x, y, x2, y2, u, v, u2, v2, texMapSize, Math.min((x2 - x) / 2 - 1, (y2 - y) / 2 - 1), trimRight);
    }
	
    /**
     * Nine-slice drawing: the source is cut into corners, edges and centre by tileSize texels, and
     * the target by borderSize pixels, so corners keep their size while edges and centre stretch.
     * A 16x16 source gives tileSize min(7, 7) = 7, leaving a 2-texel middle strip. trimRight skips
     * the three right-hand pieces, leaving that side open.
     */
    public void drawTessellatedModalBorderRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2, int texMapSize, int borderSize, boolean trimRight)
    {
    	int tileSize = Math.min((u2 - u) / 2 - 1, (v2 - v) / 2 - 1);
        int uLeft = u + tileSize;
        int uRight = u2 - tileSize;
        int vTop = v + tileSize;
        int vBottom = v2 - tileSize;
        int xLeft = x + borderSize;
        int xRight = x2 - borderSize;
        int yTop = y + borderSize;
        int yBottom = y2 - borderSize;
        
        // Drawn as top row, bottom row, left column, right column, then centre.
        drawTexturedModalRect(x, y, xLeft, yTop, u, v, uLeft, vTop, texMapSize);
        drawTexturedModalRect(xLeft, y, xRight, yTop, uLeft, v, uRight, vTop, texMapSize);
    	if(trimRight == false)
    		drawTexturedModalRect(xRight, y, x2, yTop, uRight, v, u2, vTop, texMapSize);
        drawTexturedModalRect(x, yBottom, xLeft, y2, u, vBottom, uLeft, v2, texMapSize);
        drawTexturedModalRect(xLeft, yBottom, xRight, y2, uLeft, vBottom, uRight, v2, texMapSize);
    	if(trimRight == false)
    		drawTexturedModalRect(xRight, yBottom, x2, y2, uRight, vBottom, u2, v2, texMapSize);
        drawTexturedModalRect(x, yTop, xLeft, yBottom, u, vTop, uLeft, vBottom, texMapSize);
    	if(trimRight == false)
    		drawTexturedModalRect(xRight, yTop, x2, yBottom, uRight, vTop, u2, vBottom, texMapSize);
    	drawTexturedModalRect(xLeft, yTop, xRight, yBottom, uLeft, vTop, uRight, vBottom, texMapSize);
    }

    /**
     * Draws a textured rectangle at the stored z-value. Args: x, y, x2, y2, u, v, u2, v2, texture size
     */
    public void drawTexturedModalRect(int x, int y, int x2, int y2, int u, int v, int u2, int v2, int texMapSize)
    {
        // Turns texel positions into 0..1 coordinates; with texMapSize 256 each texel is 1/256.
        float texMapScale = 1.0f / texMapSize;
        baz tessellator = AbstractionLayer.GetTessellatorInstance();
        // Vertices go bottom-left, bottom-right, top-right, top-left, all at the j value.
        tessellator.b();
        tessellator.a(x, y2, this.j, (u + 0) * texMapScale, (v2 + 0) * texMapScale);
        tessellator.a(x2, y2, this.j, (u2 + 0) * texMapScale, (v2 + 0) * texMapScale);
        tessellator.a(x2, y, this.j, (u2 + 0) * texMapScale, (v + 0) * texMapScale);
        tessellator.a(x, y, this.j, (u + 0) * texMapScale, (v + 0) * texMapScale);
        tessellator.a();
    }
    
    /**
     * Limits drawing to the band yTop..yBottom with two OpenGL clip planes. A plane (a, b, c, d)
     * keeps points where ax + by + cz + d >= 0, so (0, 1, 0, -yTop) keeps y >= yTop and (0, -1, 0,
     * yBottom) keeps y <= yBottom. OpenGL applies the modelview matrix current at glClipPlane, and
     * DrawItems calls this before its translate, so the band is in screen coordinates.
     */
    protected void EnableClipping(int yTop, int yBottom)
    {
    	// 32 bytes hold one plane's four doubles; the buffer is made once and reused for both
    	// planes.
    	if(doubleBuffer == null)
    		doubleBuffer = BufferUtils.createByteBuffer(32).asDoubleBuffer();

        // Set up clip planes to clip the inventory
        doubleBuffer.clear();
        // flip sets the limit to the four doubles just written before glClipPlane reads them.
        doubleBuffer.put(0).put(1).put(0).put(-yTop).flip();
        GL11.glClipPlane(GL11.GL_CLIP_PLANE0, doubleBuffer);

        doubleBuffer.clear();
        doubleBuffer.put(0).put(-1).put(0).put(yBottom).flip();
        GL11.glClipPlane(GL11.GL_CLIP_PLANE1, doubleBuffer);
        
        GL11.glEnable(GL11.GL_CLIP_PLANE0);
        GL11.glEnable(GL11.GL_CLIP_PLANE1);
    }
    
    protected void DisableClipping()
    {
        // The planes stay enabled from EnableClipping until this call, so everything drawn between
        // the two is clipped.
        GL11.glDisable(GL11.GL_CLIP_PLANE1);
        GL11.glDisable(GL11.GL_CLIP_PLANE0);
    }
	 
}
