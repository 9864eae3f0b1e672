/*
 * Host stand-in: Packet22Collect: entity a was picked up by entity b.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class fd extends Packet
{
	public int a;
	public int b;

	public fd()
	{
	}

	public fd(int collectedEntityId, int collectorEntityId)
	{
		this.a = collectedEntityId;
		this.b = collectorEntityId;
	}

	public void a(DataInputStream in) throws IOException
	{
		this.a = in.readInt();
		this.b = in.readInt();
	}

	public void a(DataOutputStream out) throws IOException
	{
		out.writeInt(this.a);
		out.writeInt(this.b);
	}

	public void a(eg handler)
	{
		handler.a(this);
	}
}
