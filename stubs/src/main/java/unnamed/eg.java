/*
 * Host stand-in: NetHandler: each packet of this release calls a(itself) here.
 */
package unnamed;

public class eg extends dy
{
	public void a(fa time)
	{
	}

	public void a(fd collect)
	{
	}

	public void a(eh abilities)
	{
	}
}
