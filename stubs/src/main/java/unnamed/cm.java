/*
 * Host stand-in: Packet3Chat: a is the line.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class cm extends Packet
{
	public String a;

	public cm()
	{
	}

	public cm(String line)
	{
		this.a = line.length() > 119 ? line.substring(0, 119) : line;
	}

	public void a(DataInputStream in) throws IOException
	{
		this.a = readString(in, 119);
	}

	public void a(DataOutputStream out) throws IOException
	{
		writeString(this.a, out);
	}

	public void a(dy handler)
	{
		handler.a(this);
	}
}
