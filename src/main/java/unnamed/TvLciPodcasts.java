/*
 * Podcast link for the given string under the channel's code with "d" appended.
 */
package unnamed;

import java.io.Serializable;

public final class TvLciPodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvLciPodcasts(String paramString)
  {
    super(paramString, Category.TVLCI.code + "d");
  }
}
