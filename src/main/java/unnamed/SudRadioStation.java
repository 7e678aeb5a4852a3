/*
 * Podcast page for the given string, bound to the station's category.
 */
package unnamed;

import java.io.Serializable;

public final class SudRadioStation extends PodcastPage implements Serializable
{
  private static final long serialVersionUID = 1L;

  public SudRadioStation(String paramString)
  {
    super(paramString, Category.SUDRADIO);
  }
}
