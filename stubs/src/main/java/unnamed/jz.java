/*
 * Host stand-in: IntHashMap: a(key, value) adds, a(key) looks up, d(key) removes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class jz
{
	private final Map map = new HashMap();

	public void a(int key, Object value)
	{
		this.map.put(key, value);
	}

	public Object a(int key)
	{
		return this.map.get(key);
	}

	public Object d(int key)
	{
		return this.map.remove(key);
	}
}
