/*
 * Host stand-in: a texture pack: the built-in one reads the class path; a folder pack reads its
 * folder and falls back to the class path.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class TexturePackBase implements TexturePack
{
	/** texturePackFile: the pack's zip file or folder, null for the built-in pack */
	private final File a;

	public TexturePackBase(File file)
	{
		this.a = file;
	}

	public String c()
	{
		return this.a == null ? "Default" : this.a.getName();
	}

	public InputStream a(String path)
	{
		try
		{
			InputStream in = this.open(path.startsWith("/") ? path.substring(1) : path);
			if (in != null) return in;
		}
		catch (Exception ex)
		{
		}

		return TexturePackBase.class.getResourceAsStream(path);
	}

	protected InputStream open(String path) throws Exception
	{
		File file = this.a == null ? null : new File(this.a, path);
		return file != null && file.isFile() ? new FileInputStream(file) : null;
	}
}
