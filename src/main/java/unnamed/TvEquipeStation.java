/*
 * Podcast page for the channel's category that turns off markup and returns a new default
 * CacheEntry from createStore.
 */
package unnamed;

import java.io.Serializable;

public final class TvEquipeStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvEquipeStation(String paramString)
  {
    super(paramString, Category.TVLEQUIPE);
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
