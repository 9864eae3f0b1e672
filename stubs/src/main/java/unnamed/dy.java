/*
 * Host stand-in: NetHandler under an older release's names: each packet of that release calls
 * a(itself) here.
 */
package unnamed;

public class dy
{
	public void a(do_ login)
	{
	}

	public void a(cm chat)
	{
	}

	public void a(ci spawn)
	{
	}
}
