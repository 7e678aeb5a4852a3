package unnamed;

import java.util.Properties;

/**
 * Reports the running JVM's java.version and java.home system properties joined by a pipe, with an
 * empty trailer. isEnabled returns false, and process only sets placeholder content.
 */
public final class JavaVersionInfoPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public JavaVersionInfoPage()
	{	
		request.ttl=0;
	}
	
	@Override
	public final boolean isEnabled()
	{
        return false;
    }

	@Override
	public final boolean isSilent()
	{
		return false;
	}

	@Override
	public final String parse(String body)
	{
		
		Properties properties = System.getProperties( );
		String v =properties.getProperty("java.version");
		String p =properties.getProperty("java.home");
		
		StringBuilder sb = new StringBuilder();
		// A missing property comes back as null, which StringBuilder appends as the text "null".
		sb.append(v).append("|");
		sb.append(p);
		
		return sb.toString(); 
	}
	
	@Override
	public final String buildTrailer()
	{
		return "";
	}
	
	@Override
	public final void process()
	{
		setContent("***** no xml is needed *****");		
	}
	
}
