/*
 * Host stand-in: SoundManager. b(name, file) registers a streaming track under its path with
 * slashes turned to dots and no extension; a(name, x, y, z) streams the track of that name (an
 * empty name stops streaming); playSoundFX plays an effect. The SoundSystem is the static a.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import paulscode.sound.SoundSystem;

public class bcx
{
	private static SoundSystem a = new SoundSystem();
	private final Map streams = new HashMap();

	public void b(String name, File file)
	{
		String key = name.substring(0, name.lastIndexOf('.')).replace('/', '.');
		this.streams.put(key, file);
	}

	public void a(String name, float x, float y, float z)
	{
		a.stop("streaming");
		File file = (File)this.streams.get(name);

		if (file != null)
		{
			a.newStreamingSource("streaming", file);
			a.play("streaming");
		}
	}

	public void playSoundFX(String name, float volume, float pitch)
	{
		a.quickPlay(name, volume);
	}
}
