/*
 * Host stand-in: StringTranslate under an older release's names: a() is the one instance, b(key)
 * the text for a key (the key itself when the table has none). The table is read from
 * /lang/<language>.lang on the class path, over en_US's.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class be
{
	private static final bn instance = new bn();
	/** translateTable */
	private Properties b = new Properties();
	private String language;

	public static be a()
	{
		return instance;
	}

	public String b(String key)
	{
		return this.b.getProperty(key, key);
	}

	/** Switches to another language and reads its table; the language in use stays as it is. */
	public void setLanguage(String language)
	{
		if (language.equals(this.language)) return;
		Properties table = new Properties();

		// en_US is read first, so a key the language's table lacks keeps its en_US text.
		for (String name : new String[] { "en_US", language })
		{
			try
			{
				InputStream in = be.class.getResourceAsStream("/lang/" + name + ".lang");
				if (in != null) table.load(new InputStreamReader(in, "UTF-8"));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

		this.b = table;
		this.language = language;
	}

	/** The current language. */
	public String c()
	{
		return this.language;
	}

	protected be()
	{
		this.setLanguage("en_US");
	}
}
