/*
 * Podcast link built only from the station's category code.
 */
package unnamed;

import java.io.Serializable;

public final class RtlPodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public RtlPodcasts()
  {
    super(Category.RTL.code);
  }
}
