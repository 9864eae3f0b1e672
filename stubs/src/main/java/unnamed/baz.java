/*
 * Host stand-in: Tessellator (same members as azb).
 */
package unnamed;

public class baz extends azb
{
}
