/*
 * Keeps a draggable panel that owns up to 200 child components, moves it when its 12-unit title
 * strip is dragged with the left mouse button, clamps its position, and passes update, draw, wheel
 * and keyboard calls to the children. Slot 0 is special: it is updated and drawn even while the
 * window is closed, and it is cast to ComponentButtonMini for hover tests. Slots from 1 up are
 * updated and drawn only while open. The gui's dragging flag is shared, so only one window starts
 * a drag at a time.
 */
package alnerel.voxelsnipergui;

import org.lwjgl.input.Mouse;

public class Window
{
    public GuiVoxelSniper gui;
    public int x, y;
    public int width, height;
    public boolean open;
    public String caption;
    public int componentnumber;
    public Component[] components = new Component[200];
    public boolean isSelected = false;
    public ComponentButtonMini buttonMini;
    public int ox, oy;

    public Window(GuiVoxelSniper gui, int x, int y, int width, int height, boolean open, String caption)
    {
        this.gui = gui;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.open = open;
        this.caption = caption;
        componentnumber = 0;

        buttonMini = new ComponentButtonMini(this);
    }

    public void update(int mouseX, int mouseY)
    {
        // A drag starts only over the title strip while no other window is dragging. It then
        // follows the mouse anywhere until button 0 is released; with ox 100 and the mouse at 105,
        // x grows by 5 and ox becomes 105.
        if (Mouse.isButtonDown(0) && (isMouseInBounds(mouseX, mouseY) && !gui.dragging || isSelected))
        {
            if (!isSelected)
            {
                ox = mouseX;
                oy = mouseY;
                isSelected = true;
                gui.dragging = true;
            } else
            {
                x += mouseX - ox;
                y += mouseY - oy;
                ox = mouseX;
                oy = mouseY;
            }
        } else
        {
            if (isSelected)
            {
                isSelected = false;
                gui.dragging = false;
            }
        }
        checkInBounds();

        components[0].update(mouseX, mouseY);
        if (open)
        {
            for (int i = 1; i < componentnumber; i++)
            {
                if (components[i] != null)
                    components[i].update(mouseX, mouseY);
            }
        }
    }

    public void checkInBounds()
    {
        // The panel spans 60 + 30*width units, which is 270 for width 7. If gui.g / xScale were
        // 400 and x were 200, the right edge at 470 pulls x back to 130. Vertically only the
        // 12-unit strip is kept inside gui.h / yScale.
        if (x < 0)
        {
            x = 0;
        } else if (x + 60 + 30 * width > gui.g * (1f / gui.xScale))
        {
            x = (int) (gui.g * (1f / gui.xScale)) - (60 + 30 * width);
        }

        if (y < 0)
        {
            y = 0;
        } else if (y + 12 > gui.h * (1f / gui.yScale))
        {
            y = (int) (gui.h * (1f / gui.yScale)) - 12;
        }
    }

    public boolean isMouseInBounds(int mX, int mY)
    {
        // Hovering the mini button in slot 0 makes this false, so pressing that button never
        // starts a drag; the strict comparisons also leave the border pixels out.
        boolean hovered = ((ComponentButtonMini) components[0]).hover;
        return mX > x && mX < (x + 60 + 30 * width) && mY > y && mY < y + 12 && !hovered;
    }

    public void draw()
    {
        // When open this draws a (width+2) by (height+2) grid of 30-unit cells: corners, top and
        // bottom edges, side edges, then interior. When closed it draws one row of width+2 cells
        // with 12 as the last argument.
        if (open)
        {
            //Corner pieces
            gui.b(x, y, 2, 10, 30, 30);
            gui.b(x + 30 + 30 * width, y, 64, 10, 30, 30);
            gui.b(x, y + 30 + 30 * height, 2, 72, 30, 30);
            gui.b(x + 30 + 30 * width, y + 30 + 30 * height, 64, 72, 30, 30);

            int k, j;
            for (k = 0; k < width; k++)
            {
                gui.b(x + 30 + 30 * k, y, 33, 10, 30, 30);
                gui.b(x + 30 + 30 * k, y + 30 + 30 * height, 33, 72, 30, 30);
            }

            for (k = 0; k < height; k++)
            {
                gui.b(x, y + 30 + 30 * k, 2, 41, 30, 30);
                gui.b(x + 30 + 30 * width, y + 30 + 30 * k, 64, 41, 30, 30);
            }

            for (k = 0; k < width; k++)
            {
                for (j = 0; j < height; j++)
                {
                    gui.b(x + 30 + 30 * k, y + 30 + 30 * j, 33, 41, 30, 30);
                }
            }

        } else
        {
            gui.b(x, y, 95, 10, 30, 12);
            gui.b(x + 30 + 30 * width, y, 157, 10, 30, 12);
            for (int i = 0; i < width; i++)
            {
                gui.b(x + 30 + 30 * i, y, 126, 10, 30, 12);
            }
        }

        components[0].draw();

        if (open)
        {
            for (int i = 1; i < componentnumber; i++)
            {
                if (components[i] != null)
                    components[i].draw();
            }
        }

        gui.getFontRenderer().b(caption, x + 3, y + 2, LiteModVoxelSniperGUI.TEXT_COLOR);
    }

    public void addComponent(Component c)
    {
        // Slot order matters because the first component added takes slot 0's special role; adding
        // past 200 components throws ArrayIndexOutOfBoundsException.
        components[componentnumber] = c;
        componentnumber++;
    }

    public void handleWheel(int dWheel)
    {
        // Only the lowest-indexed hovered child from slot 1 up gets the delta, and this happens
        // even while the window is closed.
        for (int i = 1; i < componentnumber; i++)
        {
            if (components[i] != null)
            {
                if (components[i].hover)
                {
                    components[i].handleWheel(dWheel);
                    break;
                }
            }
        }
    }

    public void handleKeyboard(char typedChar, int keyCode)
    {
        // Keyboard input reaches every child from slot 1 up, even while the window is closed.
        for (int i = 1; i < componentnumber; i++)
        {
            if (components[i] != null)
                components[i].handleKeyboard(typedChar, keyCode);
        }
    }
}
