/*
 * Host stand-in: IProgressUpdate, told how a long job goes: a(text) and b(text) a heading, c(text)
 * a new step, a(percent) the progress, a() the end.
 */
package unnamed;

public interface kj
{
	public abstract void a(String text);

	public abstract void b(String text);

	public abstract void c(String text);

	public abstract void a(int percent);

	public abstract void a();
}
