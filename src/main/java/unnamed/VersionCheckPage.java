package unnamed;

/**
 * Reads the value after "version=" in a fetched update file, up to the next newline and trimmed.
 * "8.1.0" is returned when the key or a following newline is missing. isEnabled returns false.
 */
public final class VersionCheckPage extends TextSource
{
	private static final long serialVersionUID = 1L;

	public VersionCheckPage()
	{	
		super( ServiceItem.VERSION.code,"");
		this.request.setTemplate("http://updates-site.example/locator/update.ini");
	}
	
	@Override
	public final String buildTrailer()
	{
		return "";
	}
	
	@Override
	public final boolean isSilent()
	{
		return false;
	}

	@Override
	public final String parse(String body)
	{
		String key = "version=";
		String defVersion = "8.1.0";
		int start  = body.indexOf(key);
		if( start == -1)
			return defVersion;
		start=start+key.length();
		// A value on the last line with no trailing newline also falls back to the default.
		int end = body.indexOf("\n",start);
		if( end == -1)
			return defVersion;
		String s = body.substring(start, end);
		s = s.trim();
		return s;
	}

	@Override
	public final boolean isEnabled()
	{
		return false;
	}	
}
