/*
 * Podcast link built only from the station's category code.
 */
package unnamed;

import java.io.Serializable;

public final class Rtl2Podcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public Rtl2Podcasts()
  {
    super(Category.RTL2.code);
  }
}
