/*
 * Keeps a file fetched from a URL fresh. Tick starts a fetch in the background when the interval
 * (in seconds) has passed since the time kept in the named file beside the target (or when there
 * is none); once a fetch has written the file and the time, the next Tick notifies "Load". A failed
 * fetch leaves the file and the time as they were and is tried again an interval later.
 */
package com.evterex.common.updates;

import com.evterex.common.interfaces.INotifyable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.BufferedReader;
import java.net.URL;

public class FileUpdateManager
{
	private final File targetFile;
	private final File lastUpdateFile;
	private final String url;
	private final long intervalMillis;
	private volatile boolean fetching;
	private volatile boolean fetched;
	private long nextTry;

	public FileUpdateManager(File parentDirectory, File targetFile, String lastUpdateFileName, String url, int intervalSeconds)
	{
		this.targetFile = targetFile;
		this.lastUpdateFile = new File(targetFile.getParentFile() == null ? parentDirectory : targetFile.getParentFile(), lastUpdateFileName);
		this.url = url;
		this.intervalMillis = intervalSeconds * 1000L;
	}

	public void Tick(INotifyable notifyTarget)
	{
		if (this.fetched)
		{
			this.fetched = false;
			notifyTarget.Notify("Load");
		}
		else if (!this.fetching && System.currentTimeMillis() >= this.nextTry && System.currentTimeMillis() - this.LastUpdate() >= this.intervalMillis)
		{
			this.fetching = true;
			this.nextTry = System.currentTimeMillis() + this.intervalMillis;

			new Thread("File update: " + this.url)
			{
				public void run()
				{
					FileUpdateManager.this.Fetch();
				}
			}.start();
		}
	}

	private long LastUpdate()
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(this.lastUpdateFile));
			long time = Long.parseLong(reader.readLine().trim());
			reader.close();
			return time;
		}
		catch (Exception ex)
		{
			return 0L;
		}
	}

	private void Fetch()
	{
		try
		{
			InputStream in = new URL(this.url).openStream();
			File partFile = new File(this.targetFile.getPath() + ".part");
			this.targetFile.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(partFile);
			byte[] buffer = new byte[4096];

			for (int read; (read = in.read(buffer)) > 0;)
			{
				out.write(buffer, 0, read);
			}

			out.close();
			in.close();
			this.targetFile.delete();
			partFile.renameTo(this.targetFile);
			FileWriter writer = new FileWriter(this.lastUpdateFile);
			writer.write(String.valueOf(System.currentTimeMillis()));
			writer.close();
			this.fetched = true;
		}
		catch (Exception ex)
		{
			System.out.println("Could not fetch " + this.url + ": " + ex);
		}
		finally
		{
			this.fetching = false;
		}
	}
}
