/*
 * Host stand-in: Packet1Login under its readable name.
 */
package unnamed;

public class LoginPacket extends do_
{
}
