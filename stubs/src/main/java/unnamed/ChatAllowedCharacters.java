/*
 * Host stand-in: ChatAllowedCharacters, the characters chat may hold.
 */
package unnamed;

public class ChatAllowedCharacters
{
	public static final String allowedCharacters;

	static
	{
		StringBuilder characters = new StringBuilder();

		for (char c = ' '; c < 127; c++)
		{
			characters.append(c);
		}

		allowedCharacters = characters.toString();
	}
}
