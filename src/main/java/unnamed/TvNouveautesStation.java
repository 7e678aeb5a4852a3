/*
 * Podcast page for the new-releases category that turns off markup and returns a new default
 * CacheEntry from createStore.
 */
package unnamed;

import java.io.Serializable;

public final class TvNouveautesStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvNouveautesStation(String paramString)
  {
    super(paramString, Category.TVNOUVEAUTES);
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
