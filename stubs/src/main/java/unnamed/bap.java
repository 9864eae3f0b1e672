/*
 * Host stand-in: RenderEngine. b(name) gives the GL texture of an image, read from the selected
 * texture pack (a blank placeholder when no pack has it) and kept by name in the map b; b(id)
 * binds it; a(name) gives its pixels. a(url, processor) fetches an image from the web in the
 * background for getDownloadableTexture.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class bap
{
	protected final TexturePackList packs;
	protected final ast settings;
	/** renderEngineTextureMap: texture name to GL texture id */
	private HashMap b = new HashMap();
	private final Map images = new HashMap();
	private final Map downloads = new HashMap();

	public bap(TexturePackList packs, ast settings)
	{
		this.packs = packs;
		this.settings = settings;
	}

	/** getTexture */
	public int b(String name)
	{
		Integer id = (Integer)this.b.get(name);
		if (id != null) return id;

		int texture = GL11.glGenTextures();
		this.a(this.image(name), texture);
		this.b.put(name, texture);
		return texture;
	}

	/** bindTexture */
	public void b(int texture)
	{
		if (texture >= 0) GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}

	/** setupTexture: uploads an image into a GL texture. */
	public void a(BufferedImage image, int texture)
	{
		upload(image, texture);
	}

	/** getTextureContents: the image's pixels, row by row, as ARGB. */
	public int[] a(String name)
	{
		BufferedImage image = this.image(name);
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/** obtainImageData: fetches an image in the background and hands it to the processor. */
	public void a(final String url, final bat processor)
	{
		if (url == null || this.downloads.containsKey(url)) return;
		this.downloads.put(url, null);

		new Thread("Texture download")
		{
			public void run()
			{
				try
				{
					BufferedImage image = ImageIO.read(new URL(url));
					if (image != null && processor != null) image = processor.a(image);
					if (image != null) bap.this.downloads.put(url, image);
				}
				catch (Exception ex)
				{
				}
			}
		}.start();
	}

	/** The texture of a fetched image, else of the fallback name, else -1. */
	public int getDownloadableTexture(String url, String fallback)
	{
		BufferedImage image = url == null ? null : (BufferedImage)this.downloads.get(url);

		if (image != null)
		{
			this.images.put(url, image);
			return this.b(url);
		}

		return fallback == null ? -1 : this.b(fallback);
	}

	/** Forgets every texture, so each is read again from the now selected pack. */
	public void refreshTextures()
	{
		for (Object texture : this.b.values())
		{
			GL11.glDeleteTextures((Integer)texture);
		}

		this.b.clear();
		this.images.clear();
	}

	protected BufferedImage image(String name)
	{
		BufferedImage image = (BufferedImage)this.images.get(name);
		if (image != null) return image;

		try
		{
			InputStream in = this.packs.e().a(name);
			if (in != null) image = ImageIO.read(in);
		}
		catch (Exception ex)
		{
		}

		if (image == null) image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		this.images.put(name, image);
		return image;
	}

	static void upload(BufferedImage image, int texture)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
		ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);

		for (int pixel : pixels)
		{
			buffer.put((byte)(pixel >> 16)).put((byte)(pixel >> 8)).put((byte)pixel).put((byte)(pixel >>> 24));
		}

		buffer.flip();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
	}
}
