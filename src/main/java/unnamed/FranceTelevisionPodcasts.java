/*
 * Podcast link for the given string under the download category, with headers.title replaced by
 * the television detail code.
 */
package unnamed;

import java.io.Serializable;

public final class FranceTelevisionPodcasts extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public FranceTelevisionPodcasts(String paramString)
  {
    super(paramString, Category.PCDOWNLOAD.code);
    this.headers.title = Category.TVFRANCETELEVISION_DETAIL.code;
  }
}
