/*
 * Host stand-in: Packet under its readable names, and the wire format: a packet is its id byte
 * followed by its fields; a string is its length as a short followed by its characters.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet extends ef
{
	public static String readString(DataInputStream in, int maxLength) throws IOException
	{
		int length = in.readShort();
		if (length < 0 || length > maxLength) throw new IOException("String too long: " + length);
		StringBuilder text = new StringBuilder();

		for (int i = 0; i < length; i++)
		{
			text.append(in.readChar());
		}

		return text.toString();
	}

	public static void writeString(String text, DataOutputStream out) throws IOException
	{
		out.writeShort(text.length());
		out.writeChars(text);
	}

	/** Reads one packet, made from the class the table holds for its id. */
	public static dx read(DataInputStream in) throws Exception
	{
		int id = in.readUnsignedByte();
		Class packetClass = (Class)l.a(id);
		if (packetClass == null) throw new IOException("Bad packet id " + id);
		dx packet = (dx)packetClass.newInstance();
		packet.a(in);
		return packet;
	}

	public static void write(dx packet, DataOutputStream out) throws IOException
	{
		out.writeByte(id(packet));
		packet.a(out);
		out.flush();
	}
}
