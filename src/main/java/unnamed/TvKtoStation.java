/*
 * Podcast page for the channel's category with headers.notes set to the download code. Markup is
 * off, and createStore returns a new default CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class TvKtoStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvKtoStation(String paramString)
  {
    super(paramString, Category.TVKTO);
    this.headers.notes = Category.PCDOWNLOAD.code;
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
