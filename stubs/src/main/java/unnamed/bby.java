/*
 * Host stand-in: TileEntityRenderer: a is the one instance; its private map m gives the renderer
 * of each tile entity class, looked up through the superclasses.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bby
{
	public static final bby a = new bby();
	/** specialRendererMap */
	private Map m = new HashMap();

	private bby()
	{
		this.m.put(amh.class, new bdr());
	}

	public void renderTileEntityAt(any tileEntity, double x, double y, double z, float partialTicks)
	{
		for (Class type = tileEntity.getClass(); type != null; type = type.getSuperclass())
		{
			bdr renderer = (bdr)this.m.get(type);

			if (renderer != null)
			{
				renderer.a((ans)tileEntity, x, y, z, partialTicks);
				return;
			}
		}
	}
}
