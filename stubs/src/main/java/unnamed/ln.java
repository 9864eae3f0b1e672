/*
 * Host stand-in: EntityLiving under an older release's name.
 */
package unnamed;

public class ln extends lq
{
}
