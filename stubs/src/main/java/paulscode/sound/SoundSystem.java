/*
 * Stand-in for paulscode SoundSystem, which no registry serves. It keeps its sources (a name, the
 * file or effect it plays, a volume, whether it plays) without making a sound; a streaming source
 * plays until it is stopped. played lists everything started, in order.
 */
package paulscode.sound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundSystem
{
	public final List played = new ArrayList();
	private final Map sources = new HashMap();
	private final Map volumes = new HashMap();
	private final List playing = new ArrayList();
	private float[] listener = new float[3];

	public void newStreamingSource(String source, Object file)
	{
		this.sources.put(source, file);
	}

	public void play(String source)
	{
		if (this.sources.containsKey(source) && !this.playing.contains(source))
		{
			this.playing.add(source);
			this.played.add(this.sources.get(source));
		}
	}

	public void quickPlay(String effect, float volume)
	{
		this.played.add(effect);
	}

	public void stop(String source)
	{
		this.playing.remove(source);
	}

	public boolean playing(String source)
	{
		return this.playing.contains(source);
	}

	public void setVolume(String source, float volume)
	{
		this.volumes.put(source, volume);
	}

	public void setListenerPosition(float x, float y, float z)
	{
		this.listener = new float[] { x, y, z };
	}
}
