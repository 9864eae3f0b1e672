/*
 * A 7x7 checkbox that toggles checked on each click; when checked, its texture column moves 10
 * pixels to the right.
 */
package alnerel.voxelsnipergui;

public class ComponentCheck extends Component {
	public boolean checked;

    public ComponentCheck(Window window, int relx, int rely, String name, boolean checked) {
        super(window, relx, rely, 7, 7, name);
        this.checked = checked;
    }

    @SuppressWarnings("static-access")
    public void draw() {
    	int pos = checked ? 1 : 0;
        window.gui.drawTexturedModalRect(x, y, 32 + 10 * pos, 167, width, height);
    }

    @Override
    public void onClick() {
        super.onClick();
        checked = !checked;
    }

    public String getValue() {
        return String.valueOf(checked);
    }

}
