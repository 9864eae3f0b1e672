/*
 * Host stand-in: Packet: the packet table, from id to class (l) and from class to id (the private
 * a). Packets of this release take their handler as an eg.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ef extends dx
{
	public static jz l = new jz();
	/** packetClassToIdMap */
	private static Map a = new HashMap();

	static
	{
		register(1, do_.class);
		register(3, cm.class);
		register(4, fa.class);
		register(20, ci.class);
		register(22, fd.class);
		register(202, eh.class);
	}

	/** Puts a class in both directions of the table, in place of what was there. */
	public static void register(int id, Class packetClass)
	{
		l.d(id);
		l.a(id, packetClass);
		a.put(packetClass, id);
	}

	public static int id(dx packet)
	{
		Integer id = (Integer)a.get(packet.getClass());
		if (id == null) throw new IllegalArgumentException("Unknown packet " + packet.getClass());
		return id;
	}

	public void a(dy handler)
	{
		this.a((eg)handler);
	}

	public void a(eg handler)
	{
	}
}
