/*
 * Podcast page for the given string, bound to the station's category.
 */
package unnamed;

import java.io.Serializable;

public final class Rtl2Station extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public Rtl2Station(String paramString)
  {
    super(paramString, Category.RTL2);
  }
}
