/*
 * A 5x5 toggle in the window's top row that flips window.open on each click and shows one of two
 * icons for that state.
 */
package alnerel.voxelsnipergui;

public class ComponentButtonMini extends Component {
	
	public ComponentButtonMini(Window window) {
        // The offset uses window.width as it is when the button is built; for example, width 2
        // puts the button at 111.
        super(window, 60 + 30 * window.width - 9, 3, 5, 5, "Mini Button");
    }

	@SuppressWarnings("static-access")
	public void draw() {
        int state = pressed ? 0 : hover ? 2 : 1;
        int pos2 = window.open ? 1 : 0;
        window.gui.drawTexturedModalRect(x, y, 2 + (8 * state) + (24 * pos2), 201, width, height);
    }

    public void onClick() {
        super.onClick();
        window.open = !window.open;
    }

    public String getValue() {
        return String.valueOf(window.open);
    }

}
