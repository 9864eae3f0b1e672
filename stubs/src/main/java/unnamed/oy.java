/*
 * Host stand-in: EntityDragon under an older release's name.
 */
package unnamed;

public class oy extends EntityLiving
{
}
