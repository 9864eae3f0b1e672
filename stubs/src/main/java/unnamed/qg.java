/*
 * Host stand-in: EntityPlayer under an older release's names: bT the name, bK the inventory.
 */
package unnamed;

public class qg extends EntityLiving
{
	public String bT;
	public qw bK = new qw();
}
