/*
 * Host stand-in: NetHandler under its readable name.
 */
package unnamed;

public class NetHandler extends eg
{
}
