/*
 * Host stand-in: MovingObjectPosition, what the player looks at.
 */
package unnamed;

public class amu
{
}
