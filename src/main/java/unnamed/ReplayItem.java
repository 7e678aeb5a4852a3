package unnamed;

import java.io.Serializable;

/**
 * Programmes of a replay page (JSON): each "url" of an mp3 becomes an episode, named by the
 * "title" read before it, played or downloaded through the notes page.
 */
public abstract class ReplayItem extends ListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ReplayItem(String code, String detailCode, String label)
	{
		super(code, detailCode, label);
	}

	@Override
	public final String parse(String json)
	{
		JsonScanner scanner = new JsonScanner(json);
		String title = "";
		int count = 0;
		try
		{
			// title carries forward. Each mp3 url takes the last title read before it, so one
			// title can name several episodes.
			for (StringPair pair = scanner.nextPair(); pair != null; pair = scanner.nextPair())
			{
				if (pair.first.equals("title"))
				{
					title = pair.second.trim();
				}
				else if (pair.first.equals("url") && pair.second.endsWith(".mp3") && !title.equals(""))
				{
					addMediaLink(title, pair.second, this.headers.getNotes(), true);
					count++;
				}
			}
		}
		catch (FetchException e)
		{
			// A scan error stops the loop, but episodes already added are kept and counted.
			e.printStackTrace();
		}
		if (count != 0)
		{
			return messageWithCount("msg.list.podcast", count);
		}
		// With no episode the list name is cleared before the not-found message.
		this.result.listName = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final boolean allowsMarkup()
	{
		return false;
	}

	@Override
	public final boolean isSilent()
	{
		return true;
	}
}
