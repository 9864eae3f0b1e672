/*
 * Host stand-in: the game server the client connects to, on this machine (127.0.0.1, the port given;
 * 0 picks a free one). It answers a login with the player's entity id and the time, prints the chat
 * lines, commands and other packets each player sends, passes chat lines on to every player as
 * "<name> line", answers the server list's ping (byte 254) with its description and player counts,
 * and send(packet) sends a packet to every player.
 */
package net.minecraft.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Packet;
import unnamed.cm;
import unnamed.do_;
import unnamed.dx;
import unnamed.fa;

public class ServerStandIn
{
	private final ServerSocket socket;
	private final List<DataOutputStream> players = Collections.synchronizedList(new ArrayList<DataOutputStream>());
	/** Every packet the players sent, in order. */
	public final List<dx> received = Collections.synchronizedList(new ArrayList<dx>());
	private int nextEntityId = 100;

	public ServerStandIn(int port) throws IOException
	{
		this.socket = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));

		new Thread("Server stand-in")
		{
			public void run()
			{
				while (!ServerStandIn.this.socket.isClosed())
				{
					try
					{
						ServerStandIn.this.serve(ServerStandIn.this.socket.accept());
					}
					catch (IOException ex)
					{
					}
				}
			}
		}.start();
	}

	public int getPort()
	{
		return this.socket.getLocalPort();
	}

	private void serve(final Socket client)
	{
		new Thread("Server stand-in player")
		{
			public void run()
			{
				String name = "?";

				try
				{
					PushbackInputStream raw = new PushbackInputStream(client.getInputStream(), 1);
					DataOutputStream out = new DataOutputStream(client.getOutputStream());
					int first = raw.read();

					if (first == 254)
					{
						out.write(255);
						Packet.writeString("Stand-in server\u00a7" + ServerStandIn.this.players.size() + "\u00a720", out);
						out.flush();
						client.close();
						return;
					}

					raw.unread(first);
					DataInputStream in = new DataInputStream(raw);

					while (true)
					{
						dx packet = Packet.read(in);
						ServerStandIn.this.received.add(packet);

						if (packet instanceof do_)
						{
							name = ((do_)packet).b;
							System.out.println("[server] " + name + " logged in");
							ServerStandIn.this.players.add(out);
							ServerStandIn.this.sendTo(out, new do_(ServerStandIn.this.nextEntityId++, name));
							ServerStandIn.this.sendTo(out, new fa(6000L));
						}
						else if (packet instanceof cm && ((cm)packet).a.startsWith("/"))
						{
							System.out.println("[server] " + name + " issued command: " + ((cm)packet).a);
						}
						else if (packet instanceof cm)
						{
							System.out.println("[server] <" + name + "> " + ((cm)packet).a);
							ServerStandIn.this.send(new cm("<" + name + "> " + ((cm)packet).a));
						}
						else
						{
							System.out.println("[server] " + name + " sent " + packet);
						}
					}
				}
				catch (Exception ex)
				{
					System.out.println("[server] " + name + " left: " + ex.getMessage());
				}
			}
		}.start();
	}

	private void sendTo(DataOutputStream out, dx packet) throws IOException
	{
		synchronized (out)
		{
			Packet.write(packet, out);
		}
	}

	public void send(dx packet)
	{
		for (DataOutputStream out : new ArrayList<DataOutputStream>(this.players))
		{
			try
			{
				this.sendTo(out, packet);
			}
			catch (IOException ex)
			{
				this.players.remove(out);
			}
		}
	}
}
