package unnamed;

/**
 * class YoutubeAddAction is a TextSource activity that displays the status message
 * of a Youtube add or remove request.
 *
 */
public final class YoutubeAddAction extends TextSource
{	private static final long serialVersionUID = 1L;
	public YoutubeAddAction()
	{	super(ServiceItem.YOUTUBE_ADD_COOKIE.code, "");
		request.ttl = 1;
	}
	@Override
	public final String parse(String message)
	{	new CookieProfile(getClientHost(), 100);
		String output = "", action = SearchPage.idCodec.decode(params[0]);
		if (action.startsWith("a|"))
		{	action.substring(2);
			output = getMessage("youtube.add");
		}
		else
			if (action.startsWith("d|"))
			{	action.substring(2);
				output = getMessage("youtube.remove");
			}
		return output;
	}
	@Override
	public final void process()
	{	initService();
		setContent("***** no xml is needed *****");
	}
	@Override
	public final boolean needsAnchorTrailer()
	{	return false;
	}
	@Override
	public final boolean isPlainOutput()
	{	return true;
	}
	@Override
	public final String buildTrailer()
	{	return "";
	}
}
