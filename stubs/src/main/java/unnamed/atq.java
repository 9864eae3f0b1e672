/*
 * Host stand-in: FontRenderer, the one the host creates (mc.p and mc.fontRenderer).
 */
package unnamed;

public class atq extends FontRenderer
{
}
