/*
 * Host stand-in: TileEntityMobSpawner under an older release's name.
 */
package unnamed;

public class amh extends any
{
}
