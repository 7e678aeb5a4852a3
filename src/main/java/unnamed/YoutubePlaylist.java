/*
 * List page that reads the client's "youtube" cookie list and adds one entry for each "label|id"
 * value. In mobile mode the entry points at the bare id; otherwise it points at the detail service
 * URL. The title counts the entries, or reports an empty list and disables the result.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

public final class YoutubePlaylist extends ListPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public YoutubePlaylist()
	{	super(RadioType.YOUTUBE_PLAYLIST.code, RadioType.YOUTUBE_DETAIL.code, RadioType.YOUTUBE_PLAYLIST.label);
		request.ttl = 0;
	}
	@Override
	public final void process()
	{	initService();
		super.setContent("***** no xml is needed *****");
	}
	@Override
	public final String parse(String message)
	{	CookieProfile profile = new CookieProfile(getClientHost());
		int count = 0;
		String name = "youtube";
		List <String> list = profile.loadCookies()? profile.cookies.containsKey(name)? (List <String>) profile.cookies.get(name) : null : null;
		if (list != null)
		{	count = list.size();
			for (int index = 0; index < list.size(); index++)
				if (list.get(index).indexOf("|") != -1)
				{	String entry[] = list.get(index).split("\\|");
					// the mobile player takes the video id, as the search's mobile links give it
					if (isMobileMode())
						addTypedEntry(entry[0], entry[1], "");
					else
						addTypedEntry(entry[0], DalvevoServices.DETAIL_SERVICE_URL + entry[1], "v");
				}
		}
		String title;
		if (count == 0)
		{	title = "La liste youtube est vide";
			result.listName = null;
			result.enabled = false;
		}
		else
		{	name = count == 1? "" : "s";
			title = MessageFormat.format("{0} Vidéo{1}", count, name);			
			title = renderOutput(title);
		}
		return title;
	}	
	@Override
	public final boolean isSilent()
	{	return true;
	}
}
