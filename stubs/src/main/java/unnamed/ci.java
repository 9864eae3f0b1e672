/*
 * Host stand-in: Packet20NamedEntitySpawn, another player coming into sight: a its id, b its
 * name, c d e its position in 32ths of a block, f g its yaw and pitch in 256ths of a turn, h the
 * id of the item in its hand.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ci extends Packet
{
	public int a;
	public String b;
	public int c;
	public int d;
	public int e;
	public byte f;
	public byte g;
	public int h;

	public ci()
	{
	}

	public ci(qg player)
	{
		this.a = player.k;
		this.b = player.bT;
		this.c = (int)Math.floor(player.posX * 32.0D);
		this.d = (int)Math.floor(player.posY * 32.0D);
		this.e = (int)Math.floor(player.posZ * 32.0D);
		this.f = (byte)(player.z * 256.0F / 360.0F);
		this.g = (byte)(player.A * 256.0F / 360.0F);
		tv held = player.bK.a[player.bK.c];
		this.h = held == null ? 0 : held.c;
	}

	public void a(DataInputStream in) throws IOException
	{
		this.a = in.readInt();
		this.b = readString(in, 16);
		this.c = in.readInt();
		this.d = in.readInt();
		this.e = in.readInt();
		this.f = in.readByte();
		this.g = in.readByte();
		this.h = in.readShort();
	}

	public void a(DataOutputStream out) throws IOException
	{
		out.writeInt(this.a);
		writeString(this.b, out);
		out.writeInt(this.c);
		out.writeInt(this.d);
		out.writeInt(this.e);
		out.writeByte(this.f);
		out.writeByte(this.g);
		out.writeShort(this.h);
	}

	public void a(dy handler)
	{
		handler.a(this);
	}
}
