/*
 * Host stand-in: Packet under an older release's names: a(in) reads its fields, a(out) writes
 * them, a(handler) hands it to the connection's handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class dx
{
	public void a(DataInputStream in) throws IOException
	{
	}

	public void a(DataOutputStream out) throws IOException
	{
	}

	public void a(dy handler)
	{
	}
}
