/*
 * Host stand-in: Packet202PlayerAbilities: the player's abilities.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class eh extends Packet
{
	public final PlayerCapabilities abilities;

	public eh()
	{
		this(new PlayerCapabilities());
	}

	public eh(PlayerCapabilities abilities)
	{
		this.abilities = abilities;
	}

	public void a(DataInputStream in) throws IOException
	{
		int flags = in.readByte();
		this.abilities.b = (flags & 1) != 0;
		this.abilities.c = (flags & 2) != 0;
		this.abilities.d = (flags & 4) != 0;
	}

	/**
	 * Only three flag bits go out; the game's packet also has a creative bit and fly and walk
	 * speeds.
	 */
	public void a(DataOutputStream out) throws IOException
	{
		out.writeByte((this.abilities.b ? 1 : 0) | (this.abilities.c ? 2 : 0) | (this.abilities.d ? 4 : 0));
	}

	public void a(eg handler)
	{
		handler.a(this);
	}
}
