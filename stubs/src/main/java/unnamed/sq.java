/*
 * Host stand-in: CreativeTabs; a is the one tab the stand-in's items sit in.
 */
package unnamed;

public class sq
{
	public static final sq a = new sq();
}
