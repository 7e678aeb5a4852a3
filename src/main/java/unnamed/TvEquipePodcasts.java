/*
 * Podcast link for the given string under the channel's code with "d" appended.
 */
package unnamed;

import java.io.Serializable;

public final class TvEquipePodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public TvEquipePodcasts(String paramString)
  {
    super(paramString, Category.TVLEQUIPE.code + "d");
  }
}
