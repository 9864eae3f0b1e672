/*
 * Host stand-in: EnumRarity; a is common.
 */
package unnamed;

public class uf
{
	public static final uf a = new uf();
}
