/*
 * Host stand-in: Entity under an older release's name.
 */
package unnamed;

public class lb extends Entity
{
}
