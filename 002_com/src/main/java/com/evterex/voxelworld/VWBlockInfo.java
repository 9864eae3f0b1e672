/*
 * Holds one block's id, damage value, icon index, name and item stack, all fixed at construction,
 * plus a screen position that the caller sets separately.
 */
package com.evterex.voxelworld;

import unnamed.ItemStack;

public class VWBlockInfo {
    
    private int blockID;
    private int damage;
    private int iconIndex;
    private String blockName;
    private ItemStack itemStack;
    
    /**
     * The screen position starts at 0,0 and changes only through the setters, so it reads 0,0
     * until a caller places the entry.
     */
    private int screenX;
    private int screenY;
    
    public VWBlockInfo(int id, int dam, int icon, String name, ItemStack stack) {
        blockID = id;
        damage = dam;
        iconIndex = icon;
        blockName = name;
        itemStack = stack;
        screenX = 0;
        screenY = 0;
    }
    
    public int getBlockID() {
        return blockID;
    }
    
    public int getDamage() {
        return damage;
    }
    
    public int getIconIndex() {
        return iconIndex;
    }
    
    public String getBlockName() {
        return blockName;
    }
    
    public ItemStack getStack() {
        return itemStack;
    }
    
    public void setScreenX(int x) {
        screenX = x;
    }
    
    public void setScreenY(int y) {
        screenY = y;
    }
    
    public int getScreenX() {
        return screenX;
    }
    
    public int getScreenY() {
        return screenY;
    }
    
}
