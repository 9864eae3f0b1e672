/*
 * Checks that JInputManager.Poll drains the events queued on JOY and prints one line for each: the
 * component key, then an axis's value, or a button's true/false with the value in parentheses, so
 * 1.0 gives "true (1.0)" and 0.5 gives "false (0.5)".
 */
package net.solvato.jinput;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JInputManagerTest
{
	static
	{
		// Must precede the first use of JInput's JVM-wide default environment.
		System.setProperty("jinput.useDefaultPlugin", "false");
		System.setProperty("jinput.plugins", StandInEnvironment.class.getName());
	}

	@Test
	public void pollPrintsEachQueuedEventWithItsKey()
	{
		JInputManager manager = new JInputManager();
		StandInEnvironment.Pad joy = StandInEnvironment.JOY;
		joy.queue(StandInEnvironment.AXIS, 0.25f);
		joy.queue(StandInEnvironment.BUTTON, 1.0f);
		joy.queue(StandInEnvironment.BUTTON, 0.5f);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			manager.Poll();
		}
		finally
		{
			// Restored in finally so a failing Poll does not leave System.out captured for later
			// tests.
			System.setOut(out);
		}

		String n = System.lineSeparator();
		assertEquals("/stick/Joy/USB port/1/0/x 0.25" + n
				+ "/stick/Joy/USB port/1/0/b true (1.0)" + n
				+ "/stick/Joy/USB port/1/0/b false (0.5)" + n, printed.toString());
	}
}
