/*
 * Host stand-in: EntityLiving: O() is the image it is drawn with.
 */
package unnamed;

public class md extends ln
{
	protected String texture = "/mob/char.png";

	/** getTexture */
	public String O()
	{
		return this.texture;
	}
}
