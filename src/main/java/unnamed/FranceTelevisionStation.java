/*
 * Podcast page for the television category that turns off markup and returns a new default
 * CacheEntry from createStore.
 */
package unnamed;

import java.io.Serializable;

public final class FranceTelevisionStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public FranceTelevisionStation(String paramString)
  {
    super(paramString, Category.TVFRANCETELEVISION);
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
