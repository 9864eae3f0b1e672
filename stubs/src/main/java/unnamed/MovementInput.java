/*
 * Host stand-in: MovementInput, the player's movement keys as numbers; b is forward (-1 to 1).
 */
package unnamed;

public class MovementInput
{
	private final ast settings;
	public float moveStrafe;
	public float b;
	public boolean jump;
	public boolean sneak;

	public MovementInput(ast settings)
	{
		this.settings = settings;
	}

	public void update()
	{
		this.b = (this.settings.keyBindForward.e ? 1 : 0) - (this.settings.keyBindBack.e ? 1 : 0);
		this.moveStrafe = (this.settings.keyBindLeft.e ? 1 : 0) - (this.settings.keyBindRight.e ? 1 : 0);
		this.jump = this.settings.keyBindJump.e;
		this.sneak = this.settings.keyBindSneak.e;
	}
}
