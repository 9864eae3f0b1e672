/*
 * Host stand-in: PotionEffect; c() is its strength, from 0.
 */
package unnamed;

public class PotionEffect
{
	private final int amplifier;

	public PotionEffect(int amplifier)
	{
		this.amplifier = amplifier;
	}

	public int c()
	{
		return this.amplifier;
	}
}
