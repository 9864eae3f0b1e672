/*
 * Host stand-in: Packet1Login: a the player's entity id (0 when the client asks), b its name.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class do_ extends Packet
{
	public int a;
	public String b;

	public do_()
	{
	}

	public do_(int entityId, String name)
	{
		this.a = entityId;
		this.b = name;
	}

	public void a(DataInputStream in) throws IOException
	{
		this.a = in.readInt();
		this.b = readString(in, 16);
	}

	public void a(DataOutputStream out) throws IOException
	{
		out.writeInt(this.a);
		writeString(this.b, out);
	}

	public void a(dy handler)
	{
		handler.a(this);
	}
}
