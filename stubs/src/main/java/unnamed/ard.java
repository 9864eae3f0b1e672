/*
 * Host stand-in: GameSettings under an older release's name.
 */
package unnamed;

public class ard
{
}
