/*
 * Podcast page for the channel's category that turns off markup and returns a new default
 * CacheEntry from createStore.
 */
package unnamed;

import java.io.Serializable;

public final class TvBfmStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvBfmStation(String paramString)
  {
    super(paramString, Category.TVBFM);
  }

  @Override
  public final boolean allowsMarkup()
  {
    return false;
  }

  @Override
  public final CacheEntry createStore()
  {
    return new CacheEntry();
  }
}
