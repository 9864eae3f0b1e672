/*
 * Host stand-in: NetClientHandler, the client's connection. Over a socket it reads packets in the
 * background (each made from the packet table) and b() hands them, on the game's thread, to their
 * a(handler); c(packet) sends one. Without a socket (the single-player world) nothing goes out:
 * a chat line comes back as the server would show it, a command is printed. The handler methods
 * do what each packet says: log in, show chat, spawn another player, set the time, take an entity
 * that was picked up, set the abilities.
 */
package unnamed;

import com.mumfrey.liteloader.core.LiteLoader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ayh extends eg
{
	protected final Minecraft mc;
	private Socket socket;
	private DataOutputStream out;
	private final List received = Collections.synchronizedList(new ArrayList());
	public String disconnected;
	/** The server's host name; null for the single-player world. */
	public String host;

	/** The single-player world's connection. */
	public ayh(Minecraft minecraft)
	{
		this.mc = minecraft;
	}

	public ayh(Minecraft minecraft, String host, int port) throws IOException
	{
		this.mc = minecraft;
		this.host = host;
		this.socket = new Socket();
		this.socket.connect(new InetSocketAddress(host, port), 5000);
		this.out = new DataOutputStream(this.socket.getOutputStream());
		final DataInputStream in = new DataInputStream(this.socket.getInputStream());

		new Thread("Client reader")
		{
			public void run()
			{
				try
				{
					while (true)
					{
						ayh.this.received.add(Packet.read(in));
					}
				}
				catch (Exception ex)
				{
					ayh.this.disconnected = String.valueOf(ex.getMessage());
				}
			}
		}.start();
	}

	/** addToSendQueue */
	public void c(dx packet)
	{
		if (this.out != null)
		{
			try
			{
				synchronized (this.out)
				{
					Packet.write(packet, this.out);
				}
			}
			catch (IOException ex)
			{
				this.disconnected = ex.getMessage();
			}
		}
		else if (packet instanceof cm && ((cm)packet).a.startsWith("/"))
		{
			System.out.println("[local] " + this.mc.session.username + " issued command: " + ((cm)packet).a);
		}
		else if (packet instanceof cm)
		{
			this.received.add(new cm("<" + this.mc.session.username + "> " + ((cm)packet).a));
		}
	}

	/** processReadPackets */
	public void b()
	{
		while (!this.received.isEmpty())
		{
			((dx)this.received.remove(0)).a(this);
		}
	}

	public void close()
	{
		try
		{
			if (this.socket != null) this.socket.close();
		}
		catch (IOException ex)
		{
		}
	}

	public void a(do_ login)
	{
		this.mc.loadWorld(new ayp(true), this, login.a);
		LiteLoader.getInstance().onLogin(this, login);
	}

	public void a(cm chat)
	{
		this.mc.v.b().a(chat.a);
	}

	public void a(ci spawn)
	{
		ayn player = new ayn(this.mc.e, spawn.b);
		player.a(spawn.c / 32.0D, spawn.d / 32.0D, spawn.e / 32.0D, spawn.f * 360 / 256.0F, spawn.g * 360 / 256.0F);
		this.mc.e.a(spawn.a, player);
	}

	public void a(fa time)
	{
		this.mc.e.b(time.b);
	}

	public void a(fd collect)
	{
		this.mc.e.removeEntity(this.mc.e.a(collect.a));
	}

	public void a(eh abilities)
	{
		this.mc.g.cd = abilities.abilities;
	}
}
