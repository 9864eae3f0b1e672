/*
 * Host stand-in: TexturePackList (mc.C and mc.texturePackRepository): the built-in pack and each
 * zip or folder in the game folder's texturepacks, and the one selected (e()).
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TexturePackList
{
	private final File folder;
	private final TexturePackBase defaultPack = new TexturePackBase(null);
	private List packs = new ArrayList();
	private bem selected = this.defaultPack;

	public TexturePackList(File gameFolder)
	{
		this.folder = new File(gameFolder, "texturepacks");
		this.folder.mkdirs();
	}

	/** The packs found now, the built-in one first. */
	public List getTexturePacks()
	{
		List found = new ArrayList();
		found.add(this.defaultPack);
		File[] files = this.folder.listFiles();

		for (int i = 0; files != null && i < files.length; i++)
		{
			File file = files[i];
			bem known = this.known(file.getName());

			try
			{
				if (known != null) found.add(known);
				else if (file.isDirectory()) found.add(new TexturePackBase(file));
				else if (file.getName().endsWith(".zip")) found.add(new TexturePackZip(file));
			}
			catch (Exception ex)
			{
			}
		}

		this.packs = found;
		return found;
	}

	private bem known(String name)
	{
		for (Object pack : this.packs)
		{
			if (((bem)pack).c().equals(name)) return (bem)pack;
		}

		return null;
	}

	/** The selected pack. */
	public bem e()
	{
		return this.selected;
	}

	/** Selects a pack; true when that changed the selection. */
	public boolean setTexturePack(bem pack)
	{
		if (pack == this.selected) return false;
		this.selected = pack;
		return true;
	}
}
