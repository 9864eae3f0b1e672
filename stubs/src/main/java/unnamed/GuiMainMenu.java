/*
 * Host stand-in: GuiMainMenu under its readable name; the menu the game opens on.
 */
package unnamed;

public class GuiMainMenu extends bcz
{
}
