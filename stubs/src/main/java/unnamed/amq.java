/*
 * Host stand-in: Block (same members as alf).
 */
package unnamed;

public class amq extends alf
{
	public amq(int id, int texture)
	{
		super(id, texture);
	}
}
