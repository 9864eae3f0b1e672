/*
 * Host stand-in: ISaveFormat, the saves folder: c(name) is that save's information, null when there
 * is no such save.
 */
package unnamed;

import java.io.File;

public class agy
{
	private final File folder;

	public agy(File folder)
	{
		this.folder = folder;
	}

	public agv c(String name)
	{
		File save = new File(this.folder, name);
		return save.isDirectory() ? new agv(name) : null;
	}
}
