/*
 * Host stand-in: ITexturePack: c() its name ("Default" for the built-in one), a(path) a file in it.
 */
package unnamed;

import java.io.InputStream;

public interface bem
{
	public abstract String c();

	public abstract InputStream a(String path);
}
