/*
 * Host stand-in: Timer. Each a() measures the real time since the last call: b is the number of
 * whole ticks that passed, c the fraction of the next one (for drawing), d the speed and e the
 * fraction carried to the next call.
 */
package unnamed;

public class asz
{
	private final float ticksPerSecond;
	private long lastTime = System.nanoTime();
	public int b;
	public float c;
	public float d = 1.0F;
	public float e;

	public asz(float ticksPerSecond)
	{
		this.ticksPerSecond = ticksPerSecond;
	}

	public void a()
	{
		long now = System.nanoTime();
		this.e += (now - this.lastTime) / 1.0E9F * this.ticksPerSecond * this.d;
		this.lastTime = now;
		this.b = (int)this.e;
		this.e -= this.b;
		this.b = Math.min(this.b, 10);
		this.c = this.e;
	}
}
