/*
 * Podcast link for the given string, filed under the download category code.
 */
package unnamed;

import java.io.Serializable;

public final class DownloadPodcastFeed extends PodcastLink implements Serializable
{
  private static final long serialVersionUID = 1L;

  public DownloadPodcastFeed(String paramString)
  {
    super(paramString, Category.PCDOWNLOAD.code);
  }
}
