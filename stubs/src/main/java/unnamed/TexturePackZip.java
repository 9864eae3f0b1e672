/*
 * Host stand-in: a texture pack in a zip file, which stays open while the pack is known.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class TexturePackZip extends TexturePackBase
{
	/** texturePackZipFile */
	private ZipFile a;

	public TexturePackZip(File file) throws Exception
	{
		super(file);
		this.a = new ZipFile(file);
	}

	protected InputStream open(String path) throws Exception
	{
		ZipEntry entry = this.a.getEntry(path);
		return entry == null ? null : this.a.getInputStream(entry);
	}
}
