/*
 * Host stand-in: EntityLiving under its readable name; renderYawOffset is the body's turn.
 */
package unnamed;

public class EntityLiving extends md
{
	public float renderYawOffset;
	public float prevRenderYawOffset;
	public float swingAmount;
	public float prevSwingAmount;

	public void c()
	{
		this.prevRenderYawOffset = this.renderYawOffset;
		this.prevSwingAmount = this.swingAmount;
		super.c();
		this.renderYawOffset = this.z;
	}
}
