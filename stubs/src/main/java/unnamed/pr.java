/*
 * Host stand-in: EntityWither.
 */
package unnamed;

public class pr extends pa
{
}
