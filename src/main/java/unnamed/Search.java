/*
 * List page that folds accents out of the first parameter, searches UrlIndex, and adds one typed
 * entry per hit with that hit's label, URL and category. It returns a count message, or a
 * not-found message. When handled is already set, it returns the existing content instead.
 */
package unnamed;

import java.util.List;

/**
 * class Search searches the url index for the searched string, and returns the list of results.
 *
 */
public final class Search extends ListPage
{	private static final long serialVersionUID = 1L;
	public Search()
	{	super(Category.PCSEARCH.code, Category.PCSEARCH.code, Category.PCSEARCH.title);
		request.ttl = 1;
	}
	@Override
	public final String parse(String message)
	{	String title = "";
		if (handled) 
			title = content.toString();
		else
		{	String search = TextUtils.foldAccents(params[0]);
			new UrlIndex();
			List <LinkInfo> items = UrlIndex.search(search);
			for (int index = 0, size = items.size(); index < size; index++)
				addEntryWithType(items.get(index).label, items.get(index).url, "", items.get(index).category);
			// Zero hits clear the list name and return the not-found message in place of a count.
			if (items.size() != 0)
				title = messageWithCount("msg.list.result", items.size());
			else
			{	result.listName = null;
				title = getMessage("msg.error.notfound");
			}
		}
		return title;
	}	
	@Override
	public final void process()
	{	initService();
		setContent("***** no xml is needed *****");
	}
	@Override
	public final boolean isSilent()
	{	return true;
	}
	@Override
	public final boolean shouldRetry()
	{	return true;
	}
}
