/*
 * Host stand-in: EntityDragon.
 */
package unnamed;

public class pp extends oy
{
}
