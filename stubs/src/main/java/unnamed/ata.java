/*
 * Host stand-in: Session, the player's name.
 */
package unnamed;

public class ata
{
	public final String username;

	public ata(String username)
	{
		this.username = username;
	}
}
