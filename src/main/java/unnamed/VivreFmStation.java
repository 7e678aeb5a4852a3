/*
 * Podcast page for the given string, bound to the station's category.
 */
package unnamed;

import java.io.Serializable;

public final class VivreFmStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public VivreFmStation(String paramString)
  {
    super(paramString, Category.VIVREFM);
  }
}
