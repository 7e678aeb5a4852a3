/*
 * Podcast link built only from the station's category code.
 */
package unnamed;

import java.io.Serializable;

public final class VivreFmPodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public VivreFmPodcasts()
  {
    super(Category.VIVREFM.code);
  }
}
