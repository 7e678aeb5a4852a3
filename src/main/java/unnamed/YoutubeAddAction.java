/*
 * Text source that edits the client's list stored under the "youtube" cookie key. A decoded first
 * parameter "a|entry" appends the entry, "d|entry" removes its first occurrence, and the list is
 * then saved. Output is plain, with no trailer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
	{	CookieProfile profile = new CookieProfile(getClientHost(), 100);
		// Falls back to a new empty list when cookies fail to load or lack a "youtube" key. The
		// put on the next line makes sure the key is present before the save.
		List <String> list = profile.loadCookies() && profile.cookies.containsKey("youtube")? (List <String>) profile.cookies.get("youtube") : new ArrayList <String>();
		profile.cookies.put("youtube", list);
		// the argument parser writes spaces as "+" and apostrophes as "%27"
		String output = "", action = SearchPage.idCodec.decode(params[0]).replace("+", " ").replace("%27", "'");
		// A value with neither prefix changes nothing and returns an empty message, but the list
		// is still saved.
		if (action.startsWith("a|"))
		{	list.add(action.substring(2));
			output = getMessage("youtube.add");
		}
		else
			if (action.startsWith("d|"))
			{	list.remove(action.substring(2));
				output = getMessage("youtube.remove");
			}
		profile.saveCookie("youtube");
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
