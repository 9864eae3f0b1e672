/*
 * Host stand-in: WorldClient, the world this client shows: remote when it comes from a server.
 */
package unnamed;

public class ayp extends yc
{
	public ayp(boolean remote)
	{
		super(remote);
	}
}
