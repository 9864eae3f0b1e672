/*
 * Host stand-in: WorldInfo, a save's information: its name.
 */
package unnamed;

public class agv
{
	public final String name;

	public agv(String name)
	{
		this.name = name;
	}
}
