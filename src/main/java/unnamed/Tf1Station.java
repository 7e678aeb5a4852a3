/*
 * Podcast page for the television category with headers.notes set to the download code. Markup is
 * off, and createStore returns a new default CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class Tf1Station extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public Tf1Station(String paramString)
  {
    super(paramString, Category.TVTF1);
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
