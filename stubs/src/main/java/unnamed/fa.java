/*
 * Host stand-in: Packet4UpdateTime: b is the world's time.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class fa extends Packet
{
	public long b;

	public fa()
	{
	}

	public fa(long time)
	{
		this.b = time;
	}

	public void a(DataInputStream in) throws IOException
	{
		this.b = in.readLong();
	}

	/**
	 * One long goes out, where the game's packet sends two: the world's age, then the time of day.
	 */
	public void a(DataOutputStream out) throws IOException
	{
		out.writeLong(this.b);
	}

	public void a(eg handler)
	{
		handler.a(this);
	}
}
