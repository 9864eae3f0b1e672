/*
 * Host stand-in: EntityWither under an older release's name.
 */
package unnamed;

public class pa extends EntityLiving
{
}
