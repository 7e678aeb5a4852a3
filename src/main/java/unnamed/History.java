/*
 * Podcast page that loads the HISTOIRE category, disallows markup, and returns a new CacheEntry
 * from every createStore call.
 */
package unnamed;

import java.io.Serializable;

public final class History extends PodcastPage implements Serializable
{	private static final long serialVersionUID = 1L;
	public History(String streams)
	{	super(streams);
		loadCategory(Category.HISTOIRE);
	}
	@Override
	public final boolean allowsMarkup()
	{	return false;
	}
	@Override
	public final CacheEntry createStore()
	{	return new CacheEntry();
	}
}
