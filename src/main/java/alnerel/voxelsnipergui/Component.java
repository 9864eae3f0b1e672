/*
 * Base for widgets placed inside a Window at an offset. Each update recomputes the absolute
 * position from the window, tracks hover, fires onClick once per press and fires onRelease once
 * when the mouse button goes up. A shared window.gui.dragging flag, set on click and cleared on
 * release, stops a second component from being pressed while one is held.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public abstract class Component {
	
	public Window window;
    public int relx;
    public int rely;
    public int x;
    public int y;
    public String name;
    public boolean pressed;
    public boolean hover;
    public int width;
    public int height;

    @SuppressWarnings("static-access")
    public Component(Window window, int relx, int rely, int width, int height, String name) {
        // Registration with the window happens before any field of this component is assigned.
        window.addComponent(this);
        this.window = window;
        this.relx = relx;
        this.rely = rely;
        this.width = width;
        this.height = height;
        this.x = window.x + relx;
        this.y = window.y + rely;
        this.name = name;
        pressed = false;
        hover = false;
    }

    @SuppressWarnings("static-access")
    public void update(int mouseX, int mouseY) {
        x = relx + window.x;
        y = rely + window.y;
        // Bounds are half-open: x is inside, x + width is not.
        if (mouseX >= x && mouseX < x + width) {
            if (mouseY >= y && mouseY < y + height) {
                hover = true;
                // pressed latches, so holding the button down fires onClick only once.
                if (Mouse.isButtonDown(0) && !window.gui.dragging && !pressed) {
                    pressed = true;
                    onClick();
                }
            } else {
                hover = false;
            }
        } else {
            hover = false;
        }
        // Release is detected even after the pointer has left the component, so dragging is still
        // cleared.
        if (!Mouse.isButtonDown(0) && pressed) {
            onRelease();
            pressed = false;
        }
    }

    @SuppressWarnings("static-access")
    public void onClick() {
        window.gui.dragging = true;
    }

    @SuppressWarnings("static-access")
    public void onRelease() {
        window.gui.dragging = false;
    }

    public abstract void draw();

    public void handleWheel(int change) {

    }

    public void handleKeyboard(char typedChar, int keyCode) {

    }

    public abstract String getValue();
}
