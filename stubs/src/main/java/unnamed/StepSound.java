/*
 * Host stand-in: StepSound, the sound of a block; the stand-in keeps only its name.
 */
package unnamed;

public class StepSound
{
	public final String name;

	public StepSound(String name)
	{
		this.name = name;
	}
}
