/*
 * Host stand-in: ITexturePack under its readable name.
 */
package unnamed;

public interface TexturePack extends bem
{
}
