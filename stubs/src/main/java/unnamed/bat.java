/*
 * Host stand-in: ImageBuffer, which turns a fetched image into the one kept.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface bat
{
	public abstract BufferedImage a(BufferedImage image);
}
